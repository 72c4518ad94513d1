/*
 * Holds one record of recommend data plus a set of paging fields, all as strings, each with a
 * plain getter and setter. Nothing here parses, checks or links the values, so the times, counts
 * and the effective flag stay as text until a caller converts them. Any field left unset reads as
 * null.
 */
package com.qualenor.zdbplatform.bean.MyNewQRCodeBean;

public class UserRecommend {

    /**
     * Identifier fields are opaque strings, and the class defines no equals or hashCode of its
     * own, so two records with the same ids are still distinct objects.
     */
    private String recommend_id;
    private String user_id;
    private String recommend_type;
    private String recommend_code;
    private String recommend_qrcode;
    private String recommend_url;
    /**
     * The effective flag and its start and end times are separate strings; setting one neither
     * updates nor checks the others, so a start later than the end is stored as given.
     */
    private String is_effictive;
    private String effictive_start_time;
    private String effictive_end_time;
    private String add_time;
    private String update_time;
    /**
     * Both counters are text, so a caller that changes one must parse it (for example "12" to 12),
     * then write the new value back through the setter.
     */
    private String visit_times;
    private String effice_times;
    /**
     * The six extend slots are free-form strings with no meaning assigned by this class.
     */
    private String recommend_extend_one;
    private String recommend_extend_two;
    private String recommend_extend_three;
    private String recommend_extend_four;
    private String recommend_extend_five;
    private String recommend_extend_six;

    /**
     * The paging fields sit on the record itself rather than on a wrapper, so each record can
     * carry its own copy of the page numbers and totals.
     */
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;

    /**
     * Returns the stored page string unchanged; a caller comparing it with totalPage must parse
     * both, because as text "10" sorts before "9".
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

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    /**
     * The getters and setters from here on only read and write their matching field, with no
     * effect on any other field.
     */
    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRecommend_type() {
        return recommend_type;
    }

    public void setRecommend_type(String recommend_type) {
        this.recommend_type = recommend_type;
    }

    public String getRecommend_code() {
        return recommend_code;
    }

    public void setRecommend_code(String recommend_code) {
        this.recommend_code = recommend_code;
    }

    public String getRecommend_qrcode() {
        return recommend_qrcode;
    }

    public void setRecommend_qrcode(String recommend_qrcode) {
        this.recommend_qrcode = recommend_qrcode;
    }

    public String getRecommend_url() {
        return recommend_url;
    }

    public void setRecommend_url(String recommend_url) {
        this.recommend_url = recommend_url;
    }

    public String getIs_effictive() {
        return is_effictive;
    }

    public void setIs_effictive(String is_effictive) {
        this.is_effictive = is_effictive;
    }

    public String getEffictive_start_time() {
        return effictive_start_time;
    }

    public void setEffictive_start_time(String effictive_start_time) {
        this.effictive_start_time = effictive_start_time;
    }

    public String getEffictive_end_time() {
        return effictive_end_time;
    }

    public void setEffictive_end_time(String effictive_end_time) {
        this.effictive_end_time = effictive_end_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getVisit_times() {
        return visit_times;
    }

    public void setVisit_times(String visit_times) {
        this.visit_times = visit_times;
    }

    public String getEffice_times() {
        return effice_times;
    }

    public void setEffice_times(String effice_times) {
        this.effice_times = effice_times;
    }

    public String getRecommend_extend_one() {
        return recommend_extend_one;
    }

    public void setRecommend_extend_one(String recommend_extend_one) {
        this.recommend_extend_one = recommend_extend_one;
    }

    public String getRecommend_extend_two() {
        return recommend_extend_two;
    }

    public void setRecommend_extend_two(String recommend_extend_two) {
        this.recommend_extend_two = recommend_extend_two;
    }

    public String getRecommend_extend_three() {
        return recommend_extend_three;
    }

    public void setRecommend_extend_three(String recommend_extend_three) {
        this.recommend_extend_three = recommend_extend_three;
    }

    public String getRecommend_extend_four() {
        return recommend_extend_four;
    }

    public void setRecommend_extend_four(String recommend_extend_four) {
        this.recommend_extend_four = recommend_extend_four;
    }

    public String getRecommend_extend_five() {
        return recommend_extend_five;
    }

    public void setRecommend_extend_five(String recommend_extend_five) {
        this.recommend_extend_five = recommend_extend_five;
    }

    public String getRecommend_extend_six() {
        return recommend_extend_six;
    }

    /**
     * Like every other setter here, this one accepts null or any text without checking it.
     */
    public void setRecommend_extend_six(String recommend_extend_six) {
        this.recommend_extend_six = recommend_extend_six;
    }
}
