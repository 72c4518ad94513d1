/*
 * Holds one MessageBean in content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.message;

/**
 * 消息列表
 * */
public class Message {

    private MessageBean content;

    public MessageBean getContent() {
        return content;
    }

    public void setContent(MessageBean content) {
        this.content = content;
    }
}
