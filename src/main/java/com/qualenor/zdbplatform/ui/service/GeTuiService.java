package com.qualenor.zdbplatform.ui.service;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务, started by PushManager.initialize in MainActivity; the push SDK keeps its
 * connection in it.
 */
public class GeTuiService extends PushService {
}
