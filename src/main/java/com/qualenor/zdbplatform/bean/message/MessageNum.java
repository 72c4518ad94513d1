/*
 * Holds one MessageNumBean in content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.message;

/**
 * 消息数量
 * */
public class MessageNum {

    private MessageNumBean content;

    public MessageNumBean getContent() {
        return content;
    }

    public void setContent(MessageNumBean content) {
        this.content = content;
    }
}
