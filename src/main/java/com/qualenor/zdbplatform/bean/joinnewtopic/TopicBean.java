package com.qualenor.zdbplatform.bean.joinnewtopic;

/**
 * The topic of a TargetObj.
 */
public class TopicBean {

    private String topic_id;
    private String topic_content;

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_content() {
        return topic_content;
    }
}
