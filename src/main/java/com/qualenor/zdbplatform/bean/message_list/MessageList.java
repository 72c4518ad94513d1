/*
 * Holds the message list directly as a List of MessageListBean rather than a wrapper bean; content
 * is null until set.
 */
package com.qualenor.zdbplatform.bean.message_list;

import java.util.List;

/**
 * 消息列表
 * */
public class MessageList {

    private List<MessageListBean> content;

    public List<MessageListBean> getContent() {
        return content;
    }

    public void setContent(List<MessageListBean> content) {
        this.content = content;
    }
}
