/*
 * Groups an EvaluateTopic, an Evaluate, a TopicBean and a list of MyevaluatesBean with publisher
 * fields and count fields in one object. Each property is reached through a plain getter and
 * setter. No method combines or derives these parts, so the counts and the nested objects are
 * filled independently and any of them may be null.
 */
package com.qualenor.zdbplatform.bean.joinnewtopic;

import java.util.List;

public class TargetObj {
    private EvaluateTopic evaluateTopic;
    private Evaluate evaluate;
    private TopicBean topic;
    /**
     * is_follow and the counts totalShareNo, zanNo and totalBrowserCount are Strings, so they stay
     * unparsed and default to null.
     */
    private String is_follow;
    private String totalShareNo;
    private String publish_image_url;
    private String zanNo;
    private String publish_authentication_status;
    private String totalBrowserCount;
    private String publish_addr;

    public String getPublish_addr() {
        return publish_addr;
    }

    public void setPublish_addr(String publish_addr) {
        this.publish_addr = publish_addr;
    }

    public String getPublish_user_name() {
        return publish_user_name;
    }

    public void setPublish_user_name(String publish_user_name) {
        this.publish_user_name = publish_user_name;
    }

    /**
     * Declared after its accessors. Field order in Java does not affect behaviour, so it works the
     * same as the fields above.
     */
    private String publish_user_name;

    public EvaluateTopic getEvaluateTopic() {
        return evaluateTopic;
    }

    public void setEvaluateTopic(EvaluateTopic evaluateTopic) {
        this.evaluateTopic = evaluateTopic;
    }

    public Evaluate getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Evaluate evaluate) {
        this.evaluate = evaluate;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getTotalShareNo() {
        return totalShareNo;
    }

    public void setTotalShareNo(String totalShareNo) {
        this.totalShareNo = totalShareNo;
    }

    public String getPublish_image_url() {
        return publish_image_url;
    }

    public void setPublish_image_url(String publish_image_url) {
        this.publish_image_url = publish_image_url;
    }

    public String getZanNo() {
        return zanNo;
    }

    public void setZanNo(String zanNo) {
        this.zanNo = zanNo;
    }

    public String getPublish_authentication_status() {
        return publish_authentication_status;
    }

    public void setPublish_authentication_status(String publish_authentication_status) {
        this.publish_authentication_status = publish_authentication_status;
    }

    public String getTotalBrowserCount() {
        return totalBrowserCount;
    }

    public void setTotalBrowserCount(String totalBrowserCount) {
        this.totalBrowserCount = totalBrowserCount;
    }


    /**
     * getMyevaluates returns the stored list itself, and setMyevaluates keeps the reference it is
     * passed. Adding to the returned list, or changing the list that was passed in, alters this
     * object's contents. The field is null, not empty, until it is set.
     */
    private List<MyevaluatesBean> myevaluates;

    public List<MyevaluatesBean> getMyevaluates() {
        return myevaluates;
    }

    public void setMyevaluates(List<MyevaluatesBean> myevaluates) {
        this.myevaluates = myevaluates;
    }

}
