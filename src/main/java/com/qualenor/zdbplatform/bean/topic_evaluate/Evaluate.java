/*
 * Holds one evaluation record as twenty-one String fields, each with a getter and setter that
 * store and return the value unchanged. Nothing is validated, parsed or defaulted, so every field
 * stays null until its setter runs. The class keeps no rule linking one field to another, so
 * callers must check each value on its own.
 */
package com.qualenor.zdbplatform.bean.topic_evaluate;

public class Evaluate {
    private String  topic_title;
    private String   extend_ten;
    private String    extend_two;
    /**
     * Counts such as this one, share_number, zanNo and answer_number are kept as text, so a caller
     * doing arithmetic must parse them itself and handle null or non-numeric values.
     */
    private String    reply_number;
    private String    authentication_status;
    private String    evaluate_content;
    private String    evaluate_type;
    /**
     * evaluate_id and obj_id are separate plain Strings with no link enforced between them, so
     * which id a caller needs is not decided by this class.
     */
    private String     evaluate_id;
    /**
     * Flag-like fields such as this one and is_hot are Strings, not booleans, and no encoding is
     * fixed here, so compare them as text and allow for null.
     */
    private String   already_zan;
    private String    addr;
    /**
     * The time is kept as an unparsed String, so its format and time zone are whatever the setter
     * was given, and ordering records by time needs a parse by the caller.
     */
    private String evaluate_time;
    private String   obj_id;
    private String share_number;
    private String user_name;
    private String votetab;
    /**
     * This name mixes camelCase with the snake_case used by the other fields; if instances are
     * filled or written by name-based reflection, the key must match this exact spelling, so
     * renaming any field changes the name such code sees.
     */
    private String  zanNo;
    /**
     * Only extension slots one, two and ten exist in this class, so code that expects the other
     * numbered slots found on TopicItem and VotesBean will find no such property here.
     */
    private String extend_one;
    private String answer_number;
    private String    is_hot;
    private String    user_id;
    private String     wx_user_image_url;

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getReply_number() {
        return reply_number;
    }

    public void setReply_number(String reply_number) {
        this.reply_number = reply_number;
    }

    public String getAuthentication_status() {
        return authentication_status;
    }

    public void setAuthentication_status(String authentication_status) {
        this.authentication_status = authentication_status;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getEvaluate_type() {
        return evaluate_type;
    }

    public void setEvaluate_type(String evaluate_type) {
        this.evaluate_type = evaluate_type;
    }

    public String getEvaluate_id() {
        return evaluate_id;
    }

    public void setEvaluate_id(String evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public String getAlready_zan() {
        return already_zan;
    }

    public void setAlready_zan(String already_zan) {
        this.already_zan = already_zan;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getEvaluate_time() {
        return evaluate_time;
    }

    public void setEvaluate_time(String evaluate_time) {
        this.evaluate_time = evaluate_time;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getShare_number() {
        return share_number;
    }

    public void setShare_number(String share_number) {
        this.share_number = share_number;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getVotetab() {
        return votetab;
    }

    public void setVotetab(String votetab) {
        this.votetab = votetab;
    }

    public String getZanNo() {
        return zanNo;
    }

    public void setZanNo(String zanNo) {
        this.zanNo = zanNo;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getAnswer_number() {
        return answer_number;
    }

    public void setAnswer_number(String answer_number) {
        this.answer_number = answer_number;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }
}
