/*
 * Holds one MessageDetailBean in content; content stays null until setContent stores a value.
 */
package com.qualenor.zdbplatform.bean.message_detail;

/**
 * 消息详情
 * */
public class MessageDetail {

    private MessageDetailBean content;

    public MessageDetailBean getContent() {
        return content;
    }

    public void setContent(MessageDetailBean content) {
        this.content = content;
    }
}
