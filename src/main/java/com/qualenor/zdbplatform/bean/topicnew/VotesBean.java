/*
 * Holds one vote option as eighteen String fields: option text, count, type, option id, owning
 * object id, visibility flag, add and update times, and ten numbered extension slots. TopicItem
 * carries a list of these in its votes field. Each getter returns the stored value and each setter
 * overwrites it with no validation, so every field is null until set.
 */
package com.qualenor.zdbplatform.bean.topicnew;

public class VotesBean {
    /**
     * add_time and update_time are unparsed Strings, so ordering options by time needs the caller
     * to parse them first.
     */
    private String add_time;
    /**
     * The ten extension slots are pass-through Strings with no meaning assigned in this class.
     */
    private String extend_eight;
    private String extend_five;
    private String extend_four;
    private String extend_nine;
    private String extend_one;
    private String extend_seven;
    private String extend_six;
    private String extend_ten;
    private String extend_three;
    private String extend_two;
    /**
     * is_show is a String, not a boolean, so whether an option counts as shown depends on how
     * callers compare this text, and null must be handled.
     */
    private String is_show;
    /**
     * obj_id and vote_option_id are independent Strings; this class does not check that obj_id
     * matches the topic_id of the TopicItem whose votes list holds the option.
     */
    private String obj_id;
    private String update_time;
    private String vote_content;
    /**
     * vote_count is text, so any share must be computed after parsing: counts 3 and 1 across two
     * options give 3 / 4 = 75% for the first, and a null or non-numeric count has to be handled
     * before that sum.
     */
    private String vote_count;
    private String vote_option_id;
    private String vote_type;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getVote_content() {
        return vote_content;
    }

    public void setVote_content(String vote_content) {
        this.vote_content = vote_content;
    }

    public String getVote_count() {
        return vote_count;
    }

    public void setVote_count(String vote_count) {
        this.vote_count = vote_count;
    }

    public String getVote_option_id() {
        return vote_option_id;
    }

    public void setVote_option_id(String vote_option_id) {
        this.vote_option_id = vote_option_id;
    }

    public String getVote_type() {
        return vote_type;
    }

    public void setVote_type(String vote_type) {
        this.vote_type = vote_type;
    }
}
