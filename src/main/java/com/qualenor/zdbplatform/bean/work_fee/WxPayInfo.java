/*
 * Wraps one WxPayInfoBean in a content field, stored and returned without copying.
 */
package com.qualenor.zdbplatform.bean.work_fee;

public class WxPayInfo {

    private WxPayInfoBean content;

    public WxPayInfoBean getContent() {
        return content;
    }

    public void setContent(WxPayInfoBean content) {
        this.content = content;
    }
}
