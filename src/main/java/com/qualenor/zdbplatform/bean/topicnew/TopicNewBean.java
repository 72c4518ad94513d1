/*
 * Wraps a single TopicList in its content field, null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.topicnew;

public class TopicNewBean {
    private TopicList content;

    public TopicList getContent() {
        return content;
    }

    public void setContent(TopicList content) {
        this.content = content;
    }
}
