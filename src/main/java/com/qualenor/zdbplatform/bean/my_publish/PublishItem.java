/*
 * Carries the values of one published item, all as String: text such as title, content and
 * address, a set of counters, ten extend_ fields, and paging values repeated on each item. Each
 * getter and setter pair only reads or writes its own field, with no parsing, trimming or
 * defaulting. A getter therefore returns null until its setter runs, and otherwise returns exactly
 * the text last stored. Fields are declared in a different order from their accessors, which has
 * no effect on behaviour.
 */
package com.qualenor.zdbplatform.bean.my_publish;

public class PublishItem {

    private String publish_addr;
    private String publish_time;
    /**
     * The ten fields extend_one through extend_ten are declared out of numeric order, but each has
     * its own getter and setter, and no other member here reads them.
     */
    private String extend_five;
    private String extend_two;
    private String extend_one;
    private String publish_user;
    private String extend_four;
    /**
     * Counters such as topic_answer_number, topic_zan_num, zanNo, totalShareNo, topic_join_num and
     * totalBrowserCount are text, so sorting them as strings puts "10" before "9". Parse them
     * first, and note that Integer.parseInt throws NumberFormatException on null or non-digit
     * text.
     */
    private String topic_answer_number;
    private String extend_six;
    private String extend_nine;
    private String topic_zan_num;
    private String extend_eight;
    /**
     * is_follow is a String rather than a boolean, so a check on it must use equals on its
     * content; == compares references and can fail for equal text.
     */
    private String is_follow;
    private String topic_id;
    /**
     * pageSize and currentNum, like total, currentPage and totalPage declared further down, live
     * on each item, so every item has its own copy. Reading them from a single item of a list
     * works only when that list is non-empty.
     */
    private String pageSize;
    private String publish_authentication_status;
    private String extend_ten;
    private String topic_content;
    private String extend_seven;
    private String extend_three;
    private String currentNum;
    private String topic_title;
    private String publish_user_name;
    /**
     * topic_imgs is one String despite the plural name; this class stores and returns it whole and
     * never splits it.
     */
    private String topic_imgs;
    private String topic_share_img;
    private String totalShareNo;
    private String topic_type;
    private String zanNo;
    private String publish_image_url;
    private String topic_join_num;
    private String topic_share_desc;
    private String totalBrowserCount;
    private String total;
    private String currentPage;
    private String totalPage;

    /**
     * No getter here substitutes a default such as an empty string, so null checks belong to the
     * caller.
     */
    public String getPublish_addr() {
        return publish_addr;
    }

    public void setPublish_addr(String publish_addr) {
        this.publish_addr = publish_addr;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getPublish_user() {
        return publish_user;
    }

    public void setPublish_user(String publish_user) {
        this.publish_user = publish_user;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getTopic_answer_number() {
        return topic_answer_number;
    }

    public void setTopic_answer_number(String topic_answer_number) {
        this.topic_answer_number = topic_answer_number;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getTopic_zan_num() {
        return topic_zan_num;
    }

    public void setTopic_zan_num(String topic_zan_num) {
        this.topic_zan_num = topic_zan_num;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPublish_authentication_status() {
        return publish_authentication_status;
    }

    public void setPublish_authentication_status(String publish_authentication_status) {
        this.publish_authentication_status = publish_authentication_status;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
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

    public String getTopic_imgs() {
        return topic_imgs;
    }

    public void setTopic_imgs(String topic_imgs) {
        this.topic_imgs = topic_imgs;
    }

    public String getTopic_share_img() {
        return topic_share_img;
    }

    public void setTopic_share_img(String topic_share_img) {
        this.topic_share_img = topic_share_img;
    }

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

    public String getZanNo() {
        return zanNo;
    }

    public void setZanNo(String zanNo) {
        this.zanNo = zanNo;
    }

    /**
     * getCurrentPage and getTotalPage return text, so numeric comparison needs parsing first: "2"
     * and "3" parse to 2 and 3, while "10".compareTo("9") ranks "10" lower.
     */
    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * publish_image_url and topic_share_img are plain text; nothing here checks that they are
     * well-formed.
     */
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

    /**
     * Like every getter here, this returns the stored reference unchanged; Strings are immutable,
     * so a caller cannot alter the field through it.
     */
    public String getTotalBrowserCount() {
        return totalBrowserCount;
    }

    public void setTotalBrowserCount(String totalBrowserCount) {
        this.totalBrowserCount = totalBrowserCount;
    }
}
