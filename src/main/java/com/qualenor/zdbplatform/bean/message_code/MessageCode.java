/*
 * Holds one MessageCodeBean in content; content stays null until setContent stores a value.
 */
package com.qualenor.zdbplatform.bean.message_code;

/**
 * 短信验证码bean类
 * */
public class MessageCode {

    private MessageCodeBean content;

    public MessageCodeBean getContent() {
        return content;
    }

    public void setContent(MessageCodeBean content) {
        this.content = content;
    }
}
