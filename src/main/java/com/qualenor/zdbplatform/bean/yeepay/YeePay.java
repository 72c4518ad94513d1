/*
 * Wraps one YeePayBean in a content field with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.yeepay;

public class YeePay {

    private YeePayBean content;

    public YeePayBean getContent() {
        return content;
    }

    public void setContent(YeePayBean content) {
        this.content = content;
    }
}
