/*
 * Wraps one WxPayBean in a content field with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.wx_pay;

public class WxPay {

    private WxPayBean content;

    public WxPayBean getContent() {
        return content;
    }

    public void setContent(WxPayBean content) {
        this.content = content;
    }
}
