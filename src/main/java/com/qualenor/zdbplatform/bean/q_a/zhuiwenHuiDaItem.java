/*
 * Serves as the element type of QuestionIngItem's list. It holds String fields for ids, reply
 * text, media links, sequence, level and paging, plus three QuestionUser references. Every String
 * field of QuestionIngItem also appears here under the same name, but neither class extends the
 * other, so data moves between them only by copying. The String fields are private behind plain
 * accessors, while the three QuestionUser fields are package-private.
 */
package com.qualenor.zdbplatform.bean.q_a;

/**
 * QuestionIngItem's list type refers to this lowercase class name directly, so renaming the class
 * means updating that reference too.
 */
public class zhuiwenHuiDaItem {

    private String extend_three;
    private String pageSize;
    private String extend_five;
    private String extend_seven;
    /**
     * replay_time and reply_time_stamp are two independent strings. Setting one leaves the other
     * unchanged, so a caller that needs both must set both.
     */
    private String replay_time;
    private String extend_one;
    private String total;
    private String evaluate_id;
    private String extend_four;
    private String reply_time_stamp;
    private String currentNum;
    /**
     * reply_video_url and reply_img_url are stored unchecked. Either may stay null, since no
     * constructor or setter requires them.
     */
    private String reply_video_url;
    private String topic_id;
    private String data_identification;
    /**
     * reply_seq and reply_level are stored as text, and nothing here sorts entries or checks
     * levels. List order is whatever order the caller built, and a plain string comparison puts
     * "10" before "9".
     */
    private String reply_seq;
    private String target_reply;
    private String reply_user_id;
    private String totalPage;
    private String extend_two;
    private String target_user_id;
    private String extend_six;
    private String extend_eight;
    private String reply_id;
    private String extend_ten;
    private String reply_img_url;
    private String extend_nine;

    /**
     * These three references lack the private modifier, so any class in the same package can read
     * or replace them directly without the accessors. Because the accessors add no checks, both
     * routes have the same effect.
     */
    QuestionUser zhuiwenHuiDa_zw_user;
    QuestionUser zhuiwenHuiDa_reply_user;
    QuestionUser zhuiwenHuiDa_other_zw_user;

    /**
     * The accessors for this third reference come before the remaining field declarations, and
     * those for the other two come last. Declaration order inside a class has no effect in Java.
     */
    public QuestionUser getZhuiwenHuiDa_other_zw_user() {
        return zhuiwenHuiDa_other_zw_user;
    }

    public void setZhuiwenHuiDa_other_zw_user(QuestionUser zhuiwenHuiDa_other_zw_user) {
        this.zhuiwenHuiDa_other_zw_user = zhuiwenHuiDa_other_zw_user;
    }

    /**
     * currentPage, reply_content and reply_level are declared after the methods above, which Java
     * allows. Like the earlier fields, they start null.
     */
    private String currentPage;
    private String reply_content;
    private String reply_level;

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

    public String getReplay_time() {
        return replay_time;
    }

    public void setReplay_time(String replay_time) {
        this.replay_time = replay_time;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getEvaluate_id() {
        return evaluate_id;
    }

    public void setEvaluate_id(String evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getReply_time_stamp() {
        return reply_time_stamp;
    }

    public void setReply_time_stamp(String reply_time_stamp) {
        this.reply_time_stamp = reply_time_stamp;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getReply_video_url() {
        return reply_video_url;
    }

    public void setReply_video_url(String reply_video_url) {
        this.reply_video_url = reply_video_url;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getReply_seq() {
        return reply_seq;
    }

    public void setReply_seq(String reply_seq) {
        this.reply_seq = reply_seq;
    }

    public String getTarget_reply() {
        return target_reply;
    }

    public void setTarget_reply(String target_reply) {
        this.target_reply = target_reply;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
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

    public String getTarget_user_id() {
        return target_user_id;
    }

    public void setTarget_user_id(String target_user_id) {
        this.target_user_id = target_user_id;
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

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getReply_img_url() {
        return reply_img_url;
    }

    public void setReply_img_url(String reply_img_url) {
        this.reply_img_url = reply_img_url;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getReply_level() {
        return reply_level;
    }

    public void setReply_level(String reply_level) {
        this.reply_level = reply_level;
    }

    public QuestionUser getZhuiwenHuiDa_zw_user() {
        return zhuiwenHuiDa_zw_user;
    }

    /**
     * Stores the given reference itself, so later changes made through that QuestionUser object
     * also appear here. Passing null clears it.
     */
    public void setZhuiwenHuiDa_zw_user(QuestionUser zhuiwenHuiDa_zw_user) {
        this.zhuiwenHuiDa_zw_user = zhuiwenHuiDa_zw_user;
    }

    public QuestionUser getZhuiwenHuiDa_reply_user() {
        return zhuiwenHuiDa_reply_user;
    }

    public void setZhuiwenHuiDa_reply_user(QuestionUser zhuiwenHuiDa_reply_user) {
        this.zhuiwenHuiDa_reply_user = zhuiwenHuiDa_reply_user;
    }

}
