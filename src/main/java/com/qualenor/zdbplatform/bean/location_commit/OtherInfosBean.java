package com.qualenor.zdbplatform.bean.location_commit;

/**
 * 位置记录的附加信息; the server sends it as an object with no fields the app reads.
 */
public class OtherInfosBean {
}
