/*
 * Holds one topic record: title, content, images, publisher and source details, counters, flag
 * strings, ten numbered extension slots and a list of VotesBean options. Every scalar is a String
 * passed through its getter and setter unchanged, with no validation or parsing, and every field
 * is null until set. The votes list ties each topic to its vote options, and its accessors hand
 * over the list reference itself, so the item and its callers share one list.
 */
package com.qualenor.zdbplatform.bean.topicnew;

import java.util.List;

public class TopicItem {
    /**
     * Flag-style fields here (already_zan, is_coupon, is_follow, is_has_vote) are Strings, so
     * their values must be compared as text and may be null; nothing in this class keeps
     * is_has_vote consistent with whether votes is null or empty.
     */
    private String	already_zan;
    /**
     * The ten extension slots, one through ten, carry no meaning in this class; they are plain
     * pass-through Strings, and their accessors below appear in no fixed order.
     */
    private String	extend_eight;
    private String	extend_five;
    private String	extend_four;
    private String	extend_nine;
    private String	extend_one;
    private String	extend_seven;
    private String	extend_six;
    private String	extend_ten;
    private String	extend_three;
    private String	extend_two;
    private String	is_coupon;
    private String	is_follow;
    private String	is_has_vote;
    private String	publish_addr;
    /**
     * publish_authentication_status has no fixed set of values in this class, so callers must
     * handle unknown text and null.
     */
    private String	publish_authentication_status;
    private String	publish_image_url;
    /**
     * publish_time and update_time are unparsed Strings; comparing them as text sorts correctly
     * only when every value shares one fixed-width format, for instance the text 9:00 sorts after
     * 10:00 because the character 9 is greater than 1.
     */
    private String	publish_time;
    private String	publish_user;
    private String	publish_user_name;
    private String	source_desc;
    private String	source_img_url;
    /**
     * URL fields such as this one, source_img_url, publish_image_url and topic_share_img are
     * stored exactly as given, with no format or scheme check here.
     */
    private String	source_url;
    /**
     * Counters such as topic_answer_number, topic_join_num, topic_zan_num, totalBrowserCopunt,
     * totalShareNo and totalZanNo are text, so summing or comparing them requires parsing and a
     * rule for null or non-numeric values.
     */
    private String	topic_answer_number;
    private String	topic_content;
    private String	topic_id;
    /**
     * topic_imgs is one String rather than a list, so if it holds several images, splitting them
     * is left to the caller.
     */
    private String	topic_imgs;
    private String	topic_join_num;
    private String	topic_share_desc;
    private String	topic_share_img;
    private String	topic_source;
    private String	topic_title;
    private String	topic_type;
    private String	topic_zan_num;
    /**
     * These camelCase names differ from the snake_case fields around them; if instances are filled
     * by name-based reflection, each key must match the field spelling exactly, totalBrowserCopunt
     * included, so renaming a field changes the key such code looks for.
     */
    private String	totalBrowserCopunt;
    private String	totalShareNo;
    private String	totalZanNo;
    private String	update_time;
    private String	update_user_id;
    private String	user_identity;
    private String	user_profile;
    /**
     * The list is null, not empty, until setVotes runs, so callers must check for null before
     * iterating.
     */
    private List< VotesBean > votes;

    public String getAlready_zan() {
        return already_zan;
    }

    public void setAlready_zan(String already_zan) {
        this.already_zan = already_zan;
    }



    public String getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }

    public String getTotalShareNo() {
        return totalShareNo;
    }

    public void setTotalShareNo(String totalShareNo) {
        this.totalShareNo = totalShareNo;
    }

    public String getTotalZanNo() {
        return totalZanNo;
    }

    public void setTotalZanNo(String totalZanNo) {
        this.totalZanNo = totalZanNo;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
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

    public String getPublish_image_url() {
        return publish_image_url;
    }

    public void setPublish_image_url(String publish_image_url) {
        this.publish_image_url = publish_image_url;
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

    public String getTopic_share_desc() {
        return topic_share_desc;
    }

    public void setTopic_share_desc(String topic_share_desc) {
        this.topic_share_desc = topic_share_desc;
    }

    public String getTotalBrowserCopunt() {
        return totalBrowserCopunt;
    }

    public void setTotalBrowserCopunt(String totalBrowserCopunt) {
        this.totalBrowserCopunt = totalBrowserCopunt;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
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

    public String getPublish_user_name() {
        return publish_user_name;
    }

    public void setPublish_user_name(String publish_user_name) {
        this.publish_user_name = publish_user_name;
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

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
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

    public String getPublish_authentication_status() {
        return publish_authentication_status;
    }

    public void setPublish_authentication_status(String publish_authentication_status) {
        this.publish_authentication_status = publish_authentication_status;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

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

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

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

    public String getPublish_addr() {
        return publish_addr;
    }

    public void setPublish_addr(String publish_addr) {
        this.publish_addr = publish_addr;
    }

    public String getIs_has_vote() {
        return is_has_vote;
    }

    public void setIs_has_vote(String is_has_vote) {
        this.is_has_vote = is_has_vote;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing options through the
     * result changes this item.
     */
    public List<VotesBean> getVotes() {
        return votes;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up in this item; passing null removes the votes again.
     */
    public void setVotes(List<VotesBean> votes) {
        this.votes = votes;
    }
}
