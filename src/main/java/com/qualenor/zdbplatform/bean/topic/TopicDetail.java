/*
 * Holds one topic's detail record as flat mutable state: publisher, title, body, images, share
 * text, counters, flags, paging values, ten extend slots and a list of votes. All fields but votes
 * are strings, counts and page numbers included, so any numeric use needs parsing and no format is
 * checked. Each field starts null and has one getter and one setter that pass values through
 * unchanged; no method reads another field, so setting one never updates another.
 */
package com.qualenor.zdbplatform.bean.topic;

import com.qualenor.zdbplatform.bean.topicnew.VotesBean;

import java.util.List;

public class TopicDetail {

    private String publish_user_name;
    private String topic_share_desc;
    /**
     * Status held as text; no allowed values are defined here, so any string is stored.
     */
    private String jindou_grant_status;
    /**
     * One of several flag-like fields (is_follow, already_zan, is_coupon, is_has_vote) kept as
     * strings; callers decide which text means yes.
     */
    private String is_follow;
    private String extend_four;
    /**
     * currentNum, pageSize, currentPage, total and totalPage are separate strings that nothing
     * here keeps consistent with one another.
     */
    private String currentNum;
    private String already_zan;
    private String publish_authentication_status;
    /**
     * extend_one to extend_nine are declared in this block and extend_ten further down beside its
     * accessors; all ten are generic text slots whose meaning this class does not fix.
     */
    private String extend_one;
    private String topic_zan_num;
    private String publish_time;
    private String user_profile;
    private String extend_six;
    private String topic_id;
    private String pageSize;
    private String topic_share_img;
    private String extend_five;
    private String extend_eight;
    private String publish_addr;
    private String extend_seven;
    private String is_coupon;
    private String totalShareNo;
    private String total;
    private String totalZanNo;
    private String is_has_vote;
    private String totalBrowserCount;
    private String topic_type;
    private String extend_two;
    private String topic_join_num;
    private String extend_nine;
    private String currentPage;
    private String publish_user;
    private String user_identity;
    private String extend_three;
    private String topic_title;
    private String topic_content;
    private String topic_answer_number;
    private String publish_image_url;
    private String topic_imgs;
    private String totalPage;

    /**
     * Returned as stored; comparing it with currentPage as strings orders by character, so "10"
     * comes before "9", and a numeric check needs parsing first.
     */
    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getJindou_grant_status() {
        return jindou_grant_status;
    }

    public void setJindou_grant_status(String jindou_grant_status) {
        this.jindou_grant_status = jindou_grant_status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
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

    public String getPublish_image_url() {
        return publish_image_url;
    }

    public void setPublish_image_url(String publish_image_url) {
        this.publish_image_url = publish_image_url;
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

    public String getTotalBrowserCount() {
        return totalBrowserCount;
    }

    public void setTotalBrowserCount(String totalBrowserCount) {
        this.totalBrowserCount = totalBrowserCount;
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

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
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

    /**
     * One string; no separator or split is applied here, so any multi-value format is left to
     * callers.
     */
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

    /**
     * Counters such as totalShareNo, totalZanNo and totalBrowserCount stay null until set, and
     * Integer.parseInt on a null value throws NumberFormatException, so callers need a null check
     * before parsing.
     */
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

    /**
     * Never used to derive totalPage: with total "45" and pageSize "10" ceiling division gives 5
     * pages, but totalPage keeps whatever string was last set, and "0" or null is stored as given.
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getAlready_zan() {
        return already_zan;
    }

    public void setAlready_zan(String already_zan) {
        this.already_zan = already_zan;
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

    public String getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    /**
     * Time kept as text; no parsing or time zone is applied here.
     */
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

    /**
     * Declared after its accessors; Java allows field declarations anywhere in the class body, so
     * placement has no effect on behavior.
     */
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

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Nothing links this flag to votes; either can be set without the other, so votes may be null
     * or empty whatever this holds.
     */
    public String getIs_has_vote() {
        return is_has_vote;
    }

    public void setIs_has_vote(String is_has_vote) {
        this.is_has_vote = is_has_vote;
    }

    /**
     * The only non-string field; its element type comes from the topicnew package, not this one.
     */
    private List<VotesBean> votes;

    /**
     * Returns the stored list directly, so callers that modify it change this object's state.
     */
    public List<VotesBean> getVotes() {
        return votes;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list appear through getVotes; null
     * is stored as given.
     */
    public void setVotes(List<VotesBean> votes) {
        this.votes = votes;
    }


}
