/*
 * Holds one product parameter record entirely as strings: identifiers, a name, add and update
 * times, three prices, ten generic extend fields and a delete marker. Each field has a plain
 * getter and setter with no validation, conversion or defaults, so unset fields read as null. The
 * class ties no fields together. Setting a price leaves the other prices untouched, and nothing
 * checks that product_id or product_param_price_id refer to anything.
 */
package com.qualenor.zdbplatform.bean.commentinfo;

public class CommentParams {
    private String params_id;
    private String params_name;
    private String product_id;

    private String add_time;
    private String update_time;
    /**
     * extend_one sits among the named fields, while extend_two through extend_ten come after the
     * prices. Declaration order has no effect, but the getters below follow it, so extend_one's
     * accessors sit beside update_time's.
     */
    private String extend_one;
    private String product_param_price_id;
    /**
     * activity_price, original_price and param_price are separate strings with no rule linking
     * them. Nothing here checks that one is lower than another or derives one from the others.
     */
    private String activity_price;
    private String original_price;
    private String param_price;
    /**
     * The extend fields carry no meaning inside this class; each one only stores and returns
     * whatever string it is given.
     */
    private String extend_two;
    private String extend_three;
    private String extend_four;
    private String extend_five;
    private String extend_six;
    private String extend_seven;
    private String extend_eight;
    private String extend_nine;
    private String extend_ten;
    private String is_delete;

    public String getParams_id() {
        return params_id;
    }

    public void setParams_id(String params_id) {
        this.params_id = params_id;
    }

    public String getParams_name() {
        return params_name;
    }

    public void setParams_name(String params_name) {
        this.params_name = params_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getProduct_param_price_id() {
        return product_param_price_id;
    }

    public void setProduct_param_price_id(String product_param_price_id) {
        this.product_param_price_id = product_param_price_id;
    }

    /**
     * Returns the text as set, so arithmetic needs parsing first. For example, new
     * BigDecimal(getActivity_price()) throws NumberFormatException on non-numeric text and
     * NullPointerException when the field is unset.
     */
    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getParam_price() {
        return param_price;
    }

    public void setParam_price(String param_price) {
        this.param_price = param_price;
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

    /**
     * Returns the delete marker as text. Callers testing it should compare strings with equals,
     * since == compares references.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }
}
