package com.qualenor.zdbplatform.bean.joinnewtopic;

/**
 * The topic an evaluation of a TargetObj belongs to.
 */
public class EvaluateTopic {

    private String topic_id;
    private String topic_content;
    private String topic_share_img;

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public String getTopic_share_img() {
        return topic_share_img;
    }
}
