/*
 * Holds one recommendation record as Strings behind getter and setter pairs. It mixes record
 * fields such as recommend_id, recommend_code and user_id with paging fields such as total,
 * currentPage, pageSize and totalPage. Beyond storage, its only behaviour is toString, which
 * renders every field as name='value'. Nothing is derived from anything else: totalPage is not
 * computed from total and pageSize, and currentNum is not checked against currentPage, so whoever
 * fills the bean must keep such values consistent.
 */
package com.qualenor.zdbplatform.bean.common;

/**
 * Only the implicit constructor exists, so every field starts null. toString still works on a
 * fresh instance and prints 'null' for each field.
 */
public class UserRecommendBean {

    /**
     * The paging values total, currentNum, pageSize, currentPage and totalPage are text, so
     * arithmetic such as a page count needs parsing first. Compared as strings, "10" sorts before
     * "9".
     */
    private String total;
    /**
     * extend_one through extend_ten and recommend_extend_one through recommend_extend_six are two
     * separate groups of generic text slots, sixteen fields in all, each with its own accessor
     * pair.
     */
    private String extend_two;
    private String recommend_extend_two;
    private String currentNum;
    private String extend_nine;
    private String visit_times;
    private String data_identification;
    private String recommend_url;
    private String is_delete;
    private String extend_seven;
    private String extend_three;
    /**
     * effective_end_time and effictive_end_time are distinct fields with distinct accessors. A
     * value set through one is not visible through the other, and toString prints both.
     */
    private String effective_end_time;
    private String recommend_extend_four;
    private String effictive_end_time;
    private String extend_five;
    private String recommend_extend_one;
    private String recommend_id;
    private String recommend_code;
    private String extend_four;
    private String user_id;
    private String recommend_qrcode;
    /**
     * effictive_start_time pairs by name with effictive_end_time, not with effective_end_time, and
     * no check relates the start to either end.
     */
    private String effictive_start_time;
    private String extend_eight;
    private String recommend_extend_six;
    /**
     * effice_times and visit_times are counts held as text, and nothing here increments or
     * compares them.
     */
    private String effice_times;
    private String pageSize;
    /**
     * shareID breaks the snake_case pattern, so its bean property name is shareID while the other
     * properties use underscores.
     */
    private String shareID;
    private String recommend_extend_three;
    private String update_time;
    private String extend_ten;
    /**
     * is_effictive is a flag held as free text and is not derived from the start and end times.
     */
    private String is_effictive;
    private String extend_one;
    private String recommend_type;
    private String extend_six;
    private String recommend_extend_five;
    private String currentPage;
    private String add_time;
    private String totalPage;

    /**
     * Getters return the stored reference, or null when the field is unset. Setters overwrite the
     * value without validation.
     */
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

    public String getRecommend_extend_two() {
        return recommend_extend_two;
    }

    public void setRecommend_extend_two(String recommend_extend_two) {
        this.recommend_extend_two = recommend_extend_two;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getVisit_times() {
        return visit_times;
    }

    public void setVisit_times(String visit_times) {
        this.visit_times = visit_times;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getRecommend_url() {
        return recommend_url;
    }

    public void setRecommend_url(String recommend_url) {
        this.recommend_url = recommend_url;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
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

    /**
     * Reads only effective_end_time; getEffictive_end_time further down reads the other,
     * separately stored end time.
     */
    public String getEffective_end_time() {
        return effective_end_time;
    }

    public void setEffective_end_time(String effective_end_time) {
        this.effective_end_time = effective_end_time;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getRecommend_extend_four() {
        return recommend_extend_four;
    }

    public void setRecommend_extend_four(String recommend_extend_four) {
        this.recommend_extend_four = recommend_extend_four;
    }

    public String getEffictive_end_time() {
        return effictive_end_time;
    }

    public void setEffictive_end_time(String effictive_end_time) {
        this.effictive_end_time = effictive_end_time;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getRecommend_extend_one() {
        return recommend_extend_one;
    }

    public void setRecommend_extend_one(String recommend_extend_one) {
        this.recommend_extend_one = recommend_extend_one;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getRecommend_code() {
        return recommend_code;
    }

    public void setRecommend_code(String recommend_code) {
        this.recommend_code = recommend_code;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRecommend_qrcode() {
        return recommend_qrcode;
    }

    public void setRecommend_qrcode(String recommend_qrcode) {
        this.recommend_qrcode = recommend_qrcode;
    }

    public String getEffictive_start_time() {
        return effictive_start_time;
    }

    public void setEffictive_start_time(String effictive_start_time) {
        this.effictive_start_time = effictive_start_time;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getRecommend_extend_six() {
        return recommend_extend_six;
    }

    public void setRecommend_extend_six(String recommend_extend_six) {
        this.recommend_extend_six = recommend_extend_six;
    }

    public String getEffice_times() {
        return effice_times;
    }

    public void setEffice_times(String effice_times) {
        this.effice_times = effice_times;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getShareID() {
        return shareID;
    }

    public void setShareID(String shareID) {
        this.shareID = shareID;
    }

    public String getRecommend_extend_three() {
        return recommend_extend_three;
    }

    public void setRecommend_extend_three(String recommend_extend_three) {
        this.recommend_extend_three = recommend_extend_three;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getIs_effictive() {
        return is_effictive;
    }

    public void setIs_effictive(String is_effictive) {
        this.is_effictive = is_effictive;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getRecommend_type() {
        return recommend_type;
    }

    public void setRecommend_type(String recommend_type) {
        this.recommend_type = recommend_type;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getRecommend_extend_five() {
        return recommend_extend_five;
    }

    public void setRecommend_extend_five(String recommend_extend_five) {
        this.recommend_extend_five = recommend_extend_five;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Overrides Object.toString, so printing the bean shows its field values instead of the class
     * name and hash code.
     */
    @Override
    public String toString() {
        // Concatenates the fields in a fixed order that differs from declaration order, for
        // example placing currentNum after effective_end_time. Each value is wrapped in single
        // quotes, and string concatenation turns a null field into the text null. A bean with only
        // total set to "5" therefore prints UserRecommendBean{total='5', extend_two='null', and so
        // on through totalPage='null'}. Quotes inside a value are copied as they are, with no
        // escaping.
        return "UserRecommendBean{" +
                "total='" + total + '\'' +
                ", extend_two='" + extend_two + '\'' +
                ", recommend_extend_two='" + recommend_extend_two + '\'' +
                ", extend_nine='" + extend_nine + '\'' +
                ", visit_times='" + visit_times + '\'' +
                ", data_identification='" + data_identification + '\'' +
                ", recommend_url='" + recommend_url + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", extend_seven='" + extend_seven + '\'' +
                ", extend_three='" + extend_three + '\'' +
                ", effective_end_time='" + effective_end_time + '\'' +
                ", currentNum='" + currentNum + '\'' +
                ", recommend_extend_four='" + recommend_extend_four + '\'' +
                ", effictive_end_time='" + effictive_end_time + '\'' +
                ", extend_five='" + extend_five + '\'' +
                ", recommend_extend_one='" + recommend_extend_one + '\'' +
                ", recommend_id='" + recommend_id + '\'' +
                ", recommend_code='" + recommend_code + '\'' +
                ", extend_four='" + extend_four + '\'' +
                ", user_id='" + user_id + '\'' +
                ", recommend_qrcode='" + recommend_qrcode + '\'' +
                ", effictive_start_time='" + effictive_start_time + '\'' +
                ", extend_eight='" + extend_eight + '\'' +
                ", recommend_extend_six='" + recommend_extend_six + '\'' +
                ", effice_times='" + effice_times + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", shareID='" + shareID + '\'' +
                ", recommend_extend_three='" + recommend_extend_three + '\'' +
                ", update_time='" + update_time + '\'' +
                ", extend_ten='" + extend_ten + '\'' +
                ", is_effictive='" + is_effictive + '\'' +
                ", extend_one='" + extend_one + '\'' +
                ", recommend_type='" + recommend_type + '\'' +
                ", extend_six='" + extend_six + '\'' +
                ", recommend_extend_five='" + recommend_extend_five + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", add_time='" + add_time + '\'' +
                ", totalPage='" + totalPage + '\'' +
                '}';
    }
}
