/*
 * Holds one record as a mutable set of text properties plus a nested VProductInfoBean, with a
 * getter and setter pair for every field and no other logic. Every setter stores its argument
 * unchanged and every getter returns the stored reference, so values pass through untouched in
 * both directions, and no field is checked, parsed or defaulted. Every field but productInfo is a
 * String, so numbers, flags and times all arrive and leave as text, and each starts as null until
 * set.
 */
package com.qualenor.zdbplatform.bean.videoproduct;

/**
 * No equals or hashCode is defined, so two instances with the same field values compare equal only
 * when they are the same object.
 */
public class VProductBean {

    /**
     * The nested object is held by reference and setProductInfo does not copy it, so later changes
     * to the passed object show through getProductInfo. It stays null until set.
     */
    private VProductInfoBean productInfo;
    private String relation_id;
    private String show_seconds;
    /**
     * The ten extend_ fields are declared out of numeric order, and each has a plain getter and
     * setter that treat it no differently from any other field.
     */
    private String extend_two;
    private String extend_one;
    private String add_user;
    private String extend_nine;
    private String extend_eight;
    private String extend_seven;
    private String extend_six;
    private String topic_id;
    /**
     * total, pageSize, currentPage, currentNum and totalPage are all Strings, so any arithmetic on
     * them needs a parse first. A null or non-numeric value fails at that parse, not in this
     * class; for example, Integer.parseInt(null) throws NumberFormatException.
     */
    private String total;
    private String extend_five;
    private String extend_four;
    private String extend_three;
    private String product_id;
    private String pageSize;
    private String data_identification;
    private String currentPage;
    /**
     * add_time, show_time and update_time are plain Strings with no format enforced, so ordering
     * or comparing them depends on whatever text was stored.
     */
    private String add_time;
    private String currentNum;
    private String extend_ten;
    private String show_time;
    private String totalPage;
    /**
     * Held as text rather than a boolean, so callers compare strings to read it, and null means it
     * was never set.
     */
    private String is_delete;
    private String update_time;
    private String update_user_id;

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public VProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(VProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getShow_seconds() {
        return show_seconds;
    }

    public void setShow_seconds(String show_seconds) {
        this.show_seconds = show_seconds;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }


    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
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

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }
}
