/*
 * Holds the data of one question topic as a flat property set: mostly String fields, plus one
 * nested QuestionAndAnswerTopicEvaluateBean reached through topicEvaluate. Every field has a
 * public getter that returns it unchanged and a public setter that stores its argument as given,
 * with no parsing, defaults or checks. Topic text, publisher details, source details, counters,
 * flags and paging values all sit side by side on the same object, so one instance carries both
 * the topic and the list position it was read at. Every field is null until it is set.
 */
package com.qualenor.zdbplatform.bean.q_a;

/**
 * Only the implicit no-argument constructor exists, so instances are filled one setter at a time,
 * and any field not set reads back as null.
 */
public class QuestionAndAnswerBean {
    /**
     * A counter held as text: Integer.parseInt("12") gives 12, but parsing null or "" throws
     * NumberFormatException, so callers that add or compare counts must guard first.
     */
    private String totalZanNo;
    private String publish_addr;
    private String extend_three;
    /**
     * Paging values are kept as strings. With currentPage "9" and totalPage "10", the string
     * comparison "9".compareTo("10") is positive and wrongly places page 9 after page 10, so
     * compare parsed numbers instead.
     */
    private String pageSize;
    private String extend_five;
    private String extend_seven;
    private String user_profile;
    private String topic_type;
    private String topic_zan_num;
    /**
     * source_url, source_desc and source_img_url are stored as given; the class neither checks
     * their form nor requires them to be set together.
     */
    private String source_url;
    private String extend_one;
    private String publish_user;
    private String total;
    /**
     * update_time and publish_time are plain strings, so their format and time zone come from
     * whoever calls the setters.
     */
    private String update_time;
    private String update_user_id;
    private String extend_four;
    private String publish_time;
    private String source_desc;
    private String topic_join_num;
    private String user_identity;
    private String currentNum;
    private String totalShareNo;
    private String topic_id;
    private String topic_source;
    private String topic_imgs;
    /**
     * The only field that is not a String. It starts null, so code that calls a method on
     * getTopicEvaluate() must check for null first.
     */
    private QuestionAndAnswerTopicEvaluateBean topicEvaluate;
    private String topic_share_img;
    /**
     * Flags such as is_follow, is_coupon and is_has_vote are Strings, not booleans; test them with
     * equals, since == compares references and can fail for equal text.
     */
    private String is_follow;
    private String totalBrowserCopunt;
    private String totalPage;
    private String extend_two;
    private String already_zan;
    private String is_coupon;
    private String topic_answer_number;
    private String is_has_vote;
    private String extend_six;
    private String extend_eight;
    /**
     * Status kept as free text; no set of allowed values is enforced here.
     */
    private String publish_authentication_status;
    /**
     * extend_one to extend_ten are ten numbered slots with no logic attached beyond their
     * accessors.
     */
    private String extend_ten;
    private String topic_title;
    private String publish_user_name;
    private String publish_image_url;
    private String extend_nine;
    private String topic_content;
    private String topic_share_desc;
    private String source_img_url;
    private String currentPage;


    public String getTotalZanNo() {
        return totalZanNo;
    }

    public void setTotalZanNo(String totalZanNo) {
        this.totalZanNo = totalZanNo;
    }

    public String getPublish_addr() {
        return publish_addr;
    }

    public void setPublish_addr(String publish_addr) {
        this.publish_addr = publish_addr;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public String getTopic_zan_num() {
        return topic_zan_num;
    }

    public void setTopic_zan_num(String topic_zan_num) {
        this.topic_zan_num = topic_zan_num;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getSource_desc() {
        return source_desc;
    }

    public void setSource_desc(String source_desc) {
        this.source_desc = source_desc;
    }

    public String getTopic_join_num() {
        return topic_join_num;
    }

    public void setTopic_join_num(String topic_join_num) {
        this.topic_join_num = topic_join_num;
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

    public String getTotalShareNo() {
        return totalShareNo;
    }

    public void setTotalShareNo(String totalShareNo) {
        this.totalShareNo = totalShareNo;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_source() {
        return topic_source;
    }

    public void setTopic_source(String topic_source) {
        this.topic_source = topic_source;
    }

    public String getTopic_imgs() {
        return topic_imgs;
    }

    public void setTopic_imgs(String topic_imgs) {
        this.topic_imgs = topic_imgs;
    }

    /**
     * Returns the very object given to setTopicEvaluate, not a copy, so changes made through the
     * returned reference are seen by every later caller of this getter.
     */
    public QuestionAndAnswerTopicEvaluateBean getTopicEvaluate() {
        return topicEvaluate;
    }

    /**
     * Replaces the reference outright; passing null clears it, and the previously held object is
     * then no longer reachable from this bean.
     */
    public void setTopicEvaluate(QuestionAndAnswerTopicEvaluateBean topicEvaluate) {
        this.topicEvaluate = topicEvaluate;
    }

    public String getTopic_share_img() {
        return topic_share_img;
    }

    public void setTopic_share_img(String topic_share_img) {
        this.topic_share_img = topic_share_img;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * The accessor spelling matches the field exactly, and renaming one without the others changes
     * the property name callers see.
     */
    public String getTotalBrowserCopunt() {
        return totalBrowserCopunt;
    }

    public void setTotalBrowserCopunt(String totalBrowserCopunt) {
        this.totalBrowserCopunt = totalBrowserCopunt;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getAlready_zan() {
        return already_zan;
    }

    public void setAlready_zan(String already_zan) {
        this.already_zan = already_zan;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

    /**
     * Returns the stored count text. It is not derived from any list of answers, so it stays at
     * whatever value was last set.
     */
    public String getTopic_answer_number() {
        return topic_answer_number;
    }

    public void setTopic_answer_number(String topic_answer_number) {
        this.topic_answer_number = topic_answer_number;
    }

    public String getIs_has_vote() {
        return is_has_vote;
    }

    public void setIs_has_vote(String is_has_vote) {
        this.is_has_vote = is_has_vote;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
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

    /**
     * Title and content are returned as stored, with no trimming or length limit applied.
     */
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

    public String getPublish_image_url() {
        return publish_image_url;
    }

    /**
     * Accepts any string, including null or empty, and replaces the earlier value.
     */
    public void setPublish_image_url(String publish_image_url) {
        this.publish_image_url = publish_image_url;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public String getTopic_share_desc() {
        return topic_share_desc;
    }

    public void setTopic_share_desc(String topic_share_desc) {
        this.topic_share_desc = topic_share_desc;
    }

    public String getSource_img_url() {
        return source_img_url;
    }

    public void setSource_img_url(String source_img_url) {
        this.source_img_url = source_img_url;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * Nothing ties currentPage to totalPage, so storing "7" while totalPage is "3" succeeds
     * without error.
     */
    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
}
