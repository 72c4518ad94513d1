/*
 * Holds one product detail record as a plain mutable bean. The id, keyword, description, content,
 * delete flag and add time are Strings, while update_time and the ten extension slots are typed as
 * Object. Getters return whatever was last set and setters store it unchanged, so unset fields
 * read as null.
 */
package com.qualenor.zdbplatform.bean.product_content;

public class DetailBean {

    /**
     * detail_id and product_id are kept as text and are not checked to refer to anything.
     */
    private String detail_id;
    private String product_id;
    private String detail_keywords;
    private String detail_desc;
    private String detail_content;
    /**
     * is_delete is a String flag rather than a boolean, so callers compare its text, and null
     * means it was never set.
     */
    private String is_delete;
    /**
     * add_time is a String while update_time is an Object, so the two cannot be compared directly
     * without converting one of them.
     */
    private String add_time;
    /**
     * update_time is an Object, so the value keeps its own runtime type. Code reading it must
     * check with instanceof before casting, because a direct (String) cast throws
     * ClassCastException if it holds, for example, a Long.
     */
    private Object update_time;
    /**
     * The ten extend_* slots are likewise Object with no constraint on content, so null, a String
     * or any other object is accepted as it is.
     */
    private Object extend_one;
    private Object extend_two;
    private Object extend_three;
    private Object extend_four;
    private Object extend_five;
    private Object extend_six;
    private Object extend_seven;
    private Object extend_eight;
    private Object extend_nine;
    private Object extend_ten;

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getDetail_keywords() {
        return detail_keywords;
    }

    public void setDetail_keywords(String detail_keywords) {
        this.detail_keywords = detail_keywords;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public String getDetail_content() {
        return detail_content;
    }

    public void setDetail_content(String detail_content) {
        this.detail_content = detail_content;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public Object getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(Object extend_one) {
        this.extend_one = extend_one;
    }

    public Object getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(Object extend_two) {
        this.extend_two = extend_two;
    }

    public Object getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(Object extend_three) {
        this.extend_three = extend_three;
    }

    public Object getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(Object extend_four) {
        this.extend_four = extend_four;
    }

    public Object getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(Object extend_five) {
        this.extend_five = extend_five;
    }

    public Object getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(Object extend_six) {
        this.extend_six = extend_six;
    }

    public Object getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(Object extend_seven) {
        this.extend_seven = extend_seven;
    }

    public Object getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(Object extend_eight) {
        this.extend_eight = extend_eight;
    }

    public Object getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(Object extend_nine) {
        this.extend_nine = extend_nine;
    }

    /**
     * Like the other extension accessors, this returns the raw Object without any conversion.
     */
    public Object getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(Object extend_ten) {
        this.extend_ten = extend_ten;
    }
}
