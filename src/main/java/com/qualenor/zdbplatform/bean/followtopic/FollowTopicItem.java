/*
 * Mutable holder for one topic entry with thirty-seven String fields: ids, title, content, images,
 * share text, source details, publisher and updater details, counters, flags and ten numbered
 * extend slots. Every value is set and read through a matching getter and setter with no
 * validation, conversion or defaults, so each getter returns null until its setter runs. Field
 * declarations are spread between the accessors rather than grouped at the top. Java gives
 * instance fields class-wide scope, so an accessor may sit above the field it uses.
 */
package com.qualenor.zdbplatform.bean.followtopic;

public class FollowTopicItem {

    /**
     * zanNo, like totalShareNo and totalBrowserCount, is camel-case while most fields use
     * underscores; accessor names follow each field's own spelling, so both styles appear as
     * property names.
     */
    private String zanNo;
    /**
     * The numbered extend fields, extend_one to extend_ten, carry no fixed meaning in this class
     * and are declared out of numeric order across the file.
     */
    private String extend_four;
    /**
     * Counts such as this, topic_zan_num, topic_join_num, totalShareNo and totalBrowserCount are
     * text; parse before adding, since string order puts "100" before "9".
     */
    private String topic_answer_number;
    private String extend_five;
    private String extend_six;
    private String topic_id;
    private String topic_content;
    private String topic_title;
    /**
     * Held as one String, not a list, so splitting it into separate images is up to the reader.
     */
    private String topic_imgs;
    private String topic_source;
    private String extend_one;
    private String extend_two;
    private String extend_nine;
    /**
     * publish_user, publish_user_name, publish_image_url and publish_authentication_status are set
     * separately; nothing here keeps them consistent with one another.
     */
    private String publish_user;
    private String source_desc;
    private String source_img_url;
    private String source_url;
    private String totalShareNo;

    /**
     * Reads a field declared near the end of the class; this compiles because an instance field is
     * in scope throughout the class body.
     */
    public String getPublish_authentication_status() {
        return publish_authentication_status;
    }

    public void setPublish_authentication_status(String publish_authentication_status) {
        this.publish_authentication_status = publish_authentication_status;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getPublish_user() {
        return publish_user;
    }

    public void setPublish_user(String publish_user) {
        this.publish_user = publish_user;
    }

    public String getSource_img_url() {
        return source_img_url;
    }

    public void setSource_img_url(String source_img_url) {
        this.source_img_url = source_img_url;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    /**
     * Declared between accessors, like several later fields; where a field is declared has no
     * effect on how the accessors use it.
     */
    private String extend_three;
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

    public String getTopic_imgs() {
        return topic_imgs;
    }

    public void setTopic_imgs(String topic_imgs) {
        this.topic_imgs = topic_imgs;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getTopic_share_img() {
        return topic_share_img;
    }

    public void setTopic_share_img(String topic_share_img) {
        this.topic_share_img = topic_share_img;
    }

    private String topic_share_img;

    public String getTotalShareNo() {
        return totalShareNo;
    }

    public void setTotalShareNo(String totalShareNo) {
        this.totalShareNo = totalShareNo;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    /**
     * Type value kept as free text; no allowed set of values is checked here.
     */
    private String topic_type;

    public String getZanNo() {
        return zanNo;
    }

    public void setZanNo(String zanNo) {
        this.zanNo = zanNo;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    private String extend_eight;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * Flag kept as text, like is_has_vote; compare it as a String and expect null when it was
     * never set.
     */
    private String is_follow;

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * update_time and publish_time are separate strings in no enforced format; nothing here orders
     * or compares them.
     */
    private String update_time;

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    private String publish_time;

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    private String extend_ten;

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getTopic_answer_number() {
        return topic_answer_number;
    }

    public void setTopic_answer_number(String topic_answer_number) {
        this.topic_answer_number = topic_answer_number;
    }

    public String getTopic_source() {
        return topic_source;
    }

    public void setTopic_source(String topic_source) {
        this.topic_source = topic_source;
    }

    public String getTopic_zan_num() {
        return topic_zan_num;
    }

    public void setTopic_zan_num(String topic_zan_num) {
        this.topic_zan_num = topic_zan_num;
    }

    private String topic_zan_num;

    public String getTopic_join_num() {
        return topic_join_num;
    }

    public void setTopic_join_num(String topic_join_num) {
        this.topic_join_num = topic_join_num;
    }

    private String topic_join_num;
    private String topic_share_desc;
    /**
     * Stored independently of is_follow; setting one does not change the other.
     */
    private String follow_id;

    public String getTopic_share_desc() {
        return topic_share_desc;
    }

    public void setTopic_share_desc(String topic_share_desc) {
        this.topic_share_desc = topic_share_desc;
    }

    public String getTotalBrowserCount() {
        return totalBrowserCount;
    }

    public void setTotalBrowserCount(String totalBrowserCount) {
        this.totalBrowserCount = totalBrowserCount;
    }

    private String totalBrowserCount;

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    /**
     * Stored apart from update_time; each setter changes only its own field.
     */
    private String update_user_id;

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    private String extend_seven;

    public String getPublish_user_name() {
        return publish_user_name;
    }

    public void setPublish_user_name(String publish_user_name) {
        this.publish_user_name = publish_user_name;
    }

    private String publish_user_name;
    private String publish_authentication_status;
    private String is_has_vote;

    public String getIs_has_vote() {
        return is_has_vote;
    }

    public void setIs_has_vote(String is_has_vote) {
        this.is_has_vote = is_has_vote;
    }

    public String getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(String follow_id) {
        this.follow_id = follow_id;
    }

    public String getPublish_image_url() {
        return publish_image_url;
    }

    public void setPublish_image_url(String publish_image_url) {
        this.publish_image_url = publish_image_url;
    }

    /**
     * Last field of the class; its accessors above already refer to it.
     */
    private String publish_image_url;
}
