/*
 * Holds one evaluation record as 28 String fields, each with a plain getter and setter, and relies
 * on the implicit no-arg constructor, so every field starts null and is filled one setter at a
 * time. Counts, paging values, evaluate_time and is_hot are all text, so a caller doing arithmetic
 * or comparisons must parse them and handle null or non-numeric input itself. No member reads or
 * changes any other field. equals and hashCode are inherited from Object, so two instances holding
 * the same values are still unequal.
 */
package com.qualenor.zdbplatform.bean.q_a;

/**
 * Accessor names keep the field's underscore, so bean introspection reports properties such as
 * answer_number and user_name. getIs_hot yields the property is_hot because the field is a String,
 * not a boolean. Renaming a field or its accessor pair changes the property name that
 * introspection-based code looks up.
 */
public class QuestionAndAnswerTopicEvaluateBean {

    private String answer_number;
    private String user_name;
    private String extend_three;
    /**
     * pageSize, total, totalPage, currentNum and currentPage are stored independently. Setting
     * total to "45" and pageSize to "10" leaves totalPage at whatever was last set, not "5", so
     * whoever fills the bean must keep them consistent.
     */
    private String pageSize;
    private String extend_five;
    private String extend_seven;
    /**
     * share_number, answer_number and reply_number are kept as text. Nothing here increments them,
     * and a value such as "" or "abc" is accepted unchanged.
     */
    private String share_number;
    private String evaluate_type;
    /**
     * extend_one through extend_ten are ten separate slots with no behaviour in this class.
     * Nothing here gives them a meaning, so their content depends entirely on whoever sets them.
     */
    private String extend_one;
    private String total;
    private String evaluate_id;
    private String extend_four;
    private String is_hot;
    private String user_identity;
    private String currentNum;
    /**
     * Stored exactly as given, with no format check or parsing. Sorting records by this value
     * therefore compares strings unless the caller converts it first.
     */
    private String evaluate_time;
    private String data_identification;
    private String obj_id;
    private String totalPage;
    private String extend_two;
    private String extend_six;
    private String reply_number;
    private String extend_eight;
    private String user_id;
    private String evaluate_content;
    private String extend_ten;
    private String extend_nine;
    private String currentPage;

    public String getAnswer_number() {
        return answer_number;
    }

    /**
     * Like every setter in this class, stores the argument as is, null included, with no trimming
     * or validation.
     */
    public void setAnswer_number(String answer_number) {
        this.answer_number = answer_number;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    public String getShare_number() {
        return share_number;
    }

    public void setShare_number(String share_number) {
        this.share_number = share_number;
    }

    public String getEvaluate_type() {
        return evaluate_type;
    }

    public void setEvaluate_type(String evaluate_type) {
        this.evaluate_type = evaluate_type;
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

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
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

    public String getEvaluate_time() {
        return evaluate_time;
    }

    public void setEvaluate_time(String evaluate_time) {
        this.evaluate_time = evaluate_time;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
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

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getReply_number() {
        return reply_number;
    }

    public void setReply_number(String reply_number) {
        this.reply_number = reply_number;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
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
}
