/*
 * Holds one sign-up record as a mutable data object: three nested values (an activity bean, a
 * product bean and a list of TillSubBean entries) plus a flat run of String fields for ids,
 * contact details, statuses, times and ten extension slots. Each field has a getter and setter
 * that only store or return the reference, with no validation, defaulting or copying, so any field
 * never set reads as null. toString reports just signup_id, not the whole record.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

import java.util.List;

/**
 * Accessor names follow the snake_case field names (getUser_id wraps user_id), so renaming a field
 * means renaming its getter and setter too, and that changes the public API of the class.
 */
public class ProductSignUpBean {
    private ProductActivityBean productActivity;
    /**
     * Held and handed out as the same list reference, so a caller that adds to or clears the list
     * from getSublist changes this bean's contents; it stays null until setSublist is called.
     */
    private List<TillSubBean> sublist;
    private ProductBean product;
    /**
     * Every scalar field from here down is a String, including ids, status codes, the delete flag
     * and times, so callers must compare them as text with equals, not numerically, and must allow
     * for null; by contrast TillSubBean keeps its is_delete as an int.
     */
    private String signup_id;
    private String user_id;
    private String user_identity;
    private String user_name;
    private String user_phone;
    private String experience;
    private String plane_brand;
    private String area;
    private String machine_imgs;
    private String user_addr;
    private String product_id;
    private String activity_product_id;
    private String signup_status;
    private String coupon_status;
    private String coupon_id;
    private String inviterid;
    private String product_order_id;
    private String is_delete;
    private String add_time;
    private String update_time;
    /**
     * Ten generic extension slots, extend_one through extend_ten; the bean gives them no fixed
     * meaning, so what a slot carries is settled only by the code that fills and reads it.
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

    /**
     * Returns the nested bean exactly as stored, or null if none was set.
     */
    public ProductActivityBean getProductActivity() {
        return productActivity;
    }

    public void setProductActivity(ProductActivityBean productActivity) {
        this.productActivity = productActivity;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List<TillSubBean> getSublist() {
        return sublist;
    }

    /**
     * Keeps the caller's list instead of copying it, so later changes the caller makes to that
     * list show through getSublist.
     */
    public void setSublist(List<TillSubBean> sublist) {
        this.sublist = sublist;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getSignup_id() {
        return signup_id;
    }

    public void setSignup_id(String signup_id) {
        this.signup_id = signup_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getPlane_brand() {
        return plane_brand;
    }

    public void setPlane_brand(String plane_brand) {
        this.plane_brand = plane_brand;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMachine_imgs() {
        return machine_imgs;
    }

    public void setMachine_imgs(String machine_imgs) {
        this.machine_imgs = machine_imgs;
    }

    public String getUser_addr() {
        return user_addr;
    }

    public void setUser_addr(String user_addr) {
        this.user_addr = user_addr;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getActivity_product_id() {
        return activity_product_id;
    }

    public void setActivity_product_id(String activity_product_id) {
        this.activity_product_id = activity_product_id;
    }

    public String getSignup_status() {
        return signup_status;
    }

    public void setSignup_status(String signup_status) {
        this.signup_status = signup_status;
    }

    public String getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(String coupon_status) {
        this.coupon_status = coupon_status;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getInviterid() {
        return inviterid;
    }

    public void setInviterid(String inviterid) {
        this.inviterid = inviterid;
    }

    public String getProduct_order_id() {
        return product_order_id;
    }

    public void setProduct_order_id(String product_order_id) {
        this.product_order_id = product_order_id;
    }

    /**
     * Returns the stored text unchanged; no conversion to a boolean happens here, so callers
     * decide how to read the value.
     */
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

    @Override
    public String toString() {
        // Only signup_id is printed, so two beans with the same id log identically even if every
        // other field differs; for example id "42" gives ProductSignUpBean{signup_id='42'}, and a
        // null id prints as signup_id='null'.
        return "ProductSignUpBean{" +
                "signup_id='" + signup_id + '\'' +
                '}';
    }
}
