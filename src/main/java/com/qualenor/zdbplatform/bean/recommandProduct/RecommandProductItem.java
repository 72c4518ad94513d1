/*
 * Holds one record linking product_id to a dependent product, with its name, price, image, sort
 * value, status, delete flag, timestamps and ten extend slots. All of these are Strings behind
 * plain getters and setters. Nothing is validated or converted: a fresh instance is all null, and
 * each setter just replaces the stored reference. Because dependent_sort and
 * dependent_product_price are text, a list of items must be parsed before it is ordered by them;
 * sorting the raw strings puts "10" before "9".
 */
package com.qualenor.zdbplatform.bean.recommandProduct;

/**
 * Mutable with no equals or hashCode, so two items with identical fields are still distinct in
 * sets and as map keys.
 */
public class RecommandProductItem {
    private String depend_id;
    private String product_id;
    /**
     * Separate from product_id; the class checks neither that the two differ nor that either is
     * present.
     */
    private String dependent_product_id;
    private String dependent_product_name;
    /**
     * Text, not a number, so parse it before adding prices together, and expect null when the
     * setter never ran.
     */
    private String dependent_product_price;
    private String dependent_product_img;
    private String dependent_sort;//排序
    private String dependent_status;//状态
    private String is_delete;//删除状态
    /**
     * add_time and update_time are independent: setting one never touches the other, and no check
     * keeps update_time at or after add_time.
     */
    private String add_time;
    private String update_time;
    /**
     * The ten extend fields share one shape and have no fixed meaning in this class; whatever a
     * caller stores is returned unchanged by the matching getter.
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

    public String getDepend_id() {
        return depend_id;
    }

    public void setDepend_id(String depend_id) {
        this.depend_id = depend_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getDependent_product_id() {
        return dependent_product_id;
    }

    public void setDependent_product_id(String dependent_product_id) {
        this.dependent_product_id = dependent_product_id;
    }

    public String getDependent_product_name() {
        return dependent_product_name;
    }

    public void setDependent_product_name(String dependent_product_name) {
        this.dependent_product_name = dependent_product_name;
    }

    public String getDependent_product_price() {
        return dependent_product_price;
    }

    public void setDependent_product_price(String dependent_product_price) {
        this.dependent_product_price = dependent_product_price;
    }

    public String getDependent_product_img() {
        return dependent_product_img;
    }

    public void setDependent_product_img(String dependent_product_img) {
        this.dependent_product_img = dependent_product_img;
    }

    public String getDependent_sort() {
        return dependent_sort;
    }

    public void setDependent_sort(String dependent_sort) {
        this.dependent_sort = dependent_sort;
    }

    public String getDependent_status() {
        return dependent_status;
    }

    public void setDependent_status(String dependent_status) {
        this.dependent_status = dependent_status;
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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * The extend accessors follow the same pattern as the named fields, with no defaults beyond
     * null.
     */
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
