/*
 * Wraps one APayResendMessageBean in a package-private content field, set and read without copying
 * or checks.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class APayResendMessageContent {

    APayResendMessageBean content;

    public APayResendMessageBean getContent() {
        return content;
    }

    public void setContent(APayResendMessageBean content) {
        this.content = content;
    }
}
