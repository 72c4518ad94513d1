/*
 * Holds one evaluation entry of the kind TargetObj keeps in its myevaluates list, using the same
 * twenty String properties as Evaluate. Every getter returns the stored value and every setter
 * overwrites it with no checks. Properties therefore start null and accept null or empty text.
 * Numbers, times and flags are left unparsed for callers, and the ten extend slots are opaque
 * storage with no behaviour attached.
 */
package com.qualenor.zdbplatform.bean.joinnewtopic;

/**
 * Not assignable to or from Evaluate despite the identical fields. Code handling both has to treat
 * them as distinct types or copy field by field.
 */
public class MyevaluatesBean {
    /**
     * evaluate_id, obj_id and user_id are held as text, and no equals or hashCode is defined. Two
     * instances with the same evaluate_id are still different objects to collections such as a
     * HashSet, so removing duplicates means comparing ids explicitly.
     */
    private String evaluate_id;
    private String obj_id;
    private String user_id;
    private String evaluate_type;
    private String evaluate_content;
    private String evaluate_time;
    /**
     * answer_number, reply_number and share_number are text. For example, to record one more
     * answer, a stored "3" must be parsed to 3, incremented to 4 and set back as "4".
     */
    private String answer_number;
    private String reply_number;
    private String share_number;
    /**
     * is_hot is a text flag with no default, so an entry never marked reads as null rather than
     * false.
     */
    private String is_hot;
    /**
     * extend_one to extend_ten are slots whose names give no type or purpose, and nothing here
     * reads them.
     */
    private String extend_one;
    private String extend_two;
    private String extend_three;
    private String extend_four;
    private String extend_five;
    private String extend_six;
    private String extend_seven;
    private String extend_eight;
    private String extend_nine;
    private String extend_ten;

    public String getEvaluate_id() {
        return evaluate_id;
    }

    public void setEvaluate_id(String evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEvaluate_type() {
        return evaluate_type;
    }

    public void setEvaluate_type(String evaluate_type) {
        this.evaluate_type = evaluate_type;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getEvaluate_time() {
        return evaluate_time;
    }

    public void setEvaluate_time(String evaluate_time) {
        this.evaluate_time = evaluate_time;
    }

    public String getAnswer_number() {
        return answer_number;
    }

    public void setAnswer_number(String answer_number) {
        this.answer_number = answer_number;
    }

    public String getReply_number() {
        return reply_number;
    }

    public void setReply_number(String reply_number) {
        this.reply_number = reply_number;
    }

    public String getShare_number() {
        return share_number;
    }

    public void setShare_number(String share_number) {
        this.share_number = share_number;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }
}
