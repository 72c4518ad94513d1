/*
 * Wraps a single TopicBean under content; the getter returns the stored reference unchanged.
 */
package com.qualenor.zdbplatform.bean.topic;

public class Topic {

    private TopicBean content;

    public TopicBean getContent() {
        return content;
    }

    public void setContent(TopicBean content) {
        this.content = content;
    }
}
