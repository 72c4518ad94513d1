/*
 * Wraps a single TopicEvaluateBean in its content field, which stays null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.topic_evaluate;

/**
 *      话题点评 接口返回的 jsonBean
 */
public class TopicEvaluate {

    private TopicEvaluateBean content;

    public TopicEvaluateBean getContent() {
        return content;
    }

    public void setContent(TopicEvaluateBean content) {
        this.content = content;
    }
}
