/*
 * Holds one topic entry as twenty String fields with plain getter and setter pairs that neither
 * validate nor convert. It covers the title, content, publisher, source, images, counters, and the
 * follow and vote flags. Counters such as topic_join_num, topic_zan_num, topic_answer_number and
 * totalBrowserCopunt are text, so incrementing or comparing them means parsing first and handling
 * null. Every field holds null until it is set.
 */
package com.qualenor.zdbplatform.bean.recommandnews;

/**
 * Mutable, and equality is by identity only, since no equals or hashCode is declared.
 */
public class RecommandNewItem  {

    /**
     * Held as text, so ordering items by it as strings is correct only if all values share one
     * fixed-width format.
     */
    private String publish_time;
    private String publish_user;
    /**
     * Stored as given, with no URL syntax checked.
     */
    private String source_url;
    private String source_desc;
    private String topic_content;
    private String topic_join_num;
    private String topic_title;
    private String extend_three;
    private String extend_two;
    private String extend_one;
    private String topic_id;
    private String topic_type;
    private String topic_answer_number;
    private String topic_zan_num;
    /**
     * is_has_vote and is_follow are Strings, not booleans, so a test must compare against the
     * exact text stored; null means the value was never set.
     */
    private String is_has_vote;
    private String is_follow;
    /**
     * A single String, not a list, and no accessor splits or joins it.
     */
    private String topic_imgs;
    private String extend_six;
    private String publish_user_name;
    /**
     * Unlike the snake_case fields, this one is camelCase; its accessors are getTotalBrowserCopunt
     * and setTotalBrowserCopunt.
     */
    private String totalBrowserCopunt;

    public String getTotalBrowserCopunt() {
        return totalBrowserCopunt;
    }

    public void setTotalBrowserCopunt(String totalBrowserCopunt) {
        this.totalBrowserCopunt = totalBrowserCopunt;
    }

    public String getPublish_user_name() {
        return publish_user_name;
    }

    public void setPublish_user_name(String publish_user_name) {
        this.publish_user_name = publish_user_name;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getTopic_imgs() {
        return topic_imgs;
    }

    public void setTopic_imgs(String topic_imgs) {
        this.topic_imgs = topic_imgs;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getPublish_user() {
        return publish_user;
    }

    public void setPublish_user(String publish_user) {
        this.publish_user = publish_user;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getTopic_join_num() {
        return topic_join_num;
    }

    public void setTopic_join_num(String topic_join_num) {
        this.topic_join_num = topic_join_num;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getSource_desc() {
        return source_desc;
    }

    public void setSource_desc(String source_desc) {
        this.source_desc = source_desc;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getTopic_answer_number() {
        return topic_answer_number;
    }

    public void setTopic_answer_number(String topic_answer_number) {
        this.topic_answer_number = topic_answer_number;
    }

    public String getTopic_zan_num() {
        return topic_zan_num;
    }

    public void setTopic_zan_num(String topic_zan_num) {
        this.topic_zan_num = topic_zan_num;
    }

    public String getIs_has_vote() {
        return is_has_vote;
    }

    public void setIs_has_vote(String is_has_vote) {
        this.is_has_vote = is_has_vote;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }
}
