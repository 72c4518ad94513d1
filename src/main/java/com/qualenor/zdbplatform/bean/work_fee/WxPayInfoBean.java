package com.qualenor.zdbplatform.bean.work_fee;

import com.qualenor.zdbplatform.bean.wx_pay.WxPayBean;

/**
 * 作业费微信预支付参数: the same prepay fields as bean.wx_pay.WxPayBean (code "0" means success).
 */
public class WxPayInfoBean extends WxPayBean {
}
