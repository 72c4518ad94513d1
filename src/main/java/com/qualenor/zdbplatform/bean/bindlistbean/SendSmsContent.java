/*
 * Wraps one SendSmsItem under a package-private content field with direct accessors.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class SendSmsContent {

    SendSmsItem content;


    public SendSmsItem getContent() {
        return content;
    }

    public void setContent(SendSmsItem content) {
        this.content = content;
    }
}
