/*
 * Describes one coupon record with its own id, coupon type, shop, account and user. It also holds
 * the amount and minimum payment, validity, receive and use times, three image strings, a use
 * status with its description, ten extension slots and paging values. Every field is a String that
 * starts null. Getters return the field and setters assign it without checks or conversion, so
 * parsing amounts and times is left to callers. Fields are declared in one order and accessors in
 * another, which has no effect on behavior.
 */
package com.qualenor.zdbplatform.bean.shopcoupon;

public class ShopCouponItem {

    /**
     * One of ten extension slots, extend_one to extend_ten, scattered through the declarations;
     * this class gives them no meaning.
     */
    private String extend_five;
    private String coupon_name;
    private String extend_one;
    private String shop_user_coupon_id;
    private String total;
    private String update_time;
    private String extend_seven;
    /**
     * Kept as text alongside coupon_amount_Y. They are separate fields, and nothing here derives
     * one from the other.
     */
    private String coupon_amount;
    private String extend_four;
    private String currentNum;
    /**
     * has_use_img, out_date_img and un_use_img are three separate strings. Choosing one by
     * use_status is left to callers, because this class has no such logic.
     */
    private String has_use_img;
    private String data_identification;
    private String out_date_img;
    /**
     * A String, so comparing it with an order total needs parsing; null or blank text would fail
     * at that point.
     */
    private String least_pay_amount;
    private String un_use_img;
    /**
     * pageSize, currentPage, totalPage, total and currentNum repeat paging values on each coupon.
     * Nothing here keeps them consistent with one another or with list-level paging.
     */
    private String pageSize;
    private String currentPage;
    /**
     * Start of validity as text; nothing checks that it comes before effective_end_time.
     */
    private String effective_start_time;
    private String use_time;
    private String totalPage;
    /**
     * receive_time and use_time are separate texts; use_time stays null until set, and nothing
     * checks their order.
     */
    private String receive_time;
    private String extend_two;
    private String shop_name;
    private String coupon_type_id;
    private String is_delete;
    private String shop_id;
    /**
     * account_id and user_id are separate fields, and nothing here links them.
     */
    private String account_id;
    private String extend_six;
    /**
     * Stored as one opaque String; any structure inside it is interpreted elsewhere.
     */
    private String use_rule_param;
    private String extend_eight;
    private String user_id;
    private String extend_ten;
    private String extend_nine;
    private String add_time;

    private String effective_end_time; //有效期结束时间
    private String extend_three;
    private String coupon_amount_Y;
    private String coupon_type_num; //优惠券序号

    /**
     * Set separately from use_status_desc, so the two can disagree if only one of them is updated.
     */
    private String use_status; //使用状态
    private String use_status_desc; //使用状态描述

    /**
     * Returns the stored text unchanged; comparing it with the current time is up to the caller.
     */
    public String getEffective_end_time() {
        return effective_end_time;
    }

    public void setEffective_end_time(String effective_end_time) {
        this.effective_end_time = effective_end_time;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    /**
     * JavaBeans introspection lowercases only the first letter here, so the property is
     * coupon_amount_Y with the trailing capital kept.
     */
    public String getCoupon_amount_Y() {
        return coupon_amount_Y;
    }

    public void setCoupon_amount_Y(String coupon_amount_Y) {
        this.coupon_amount_Y = coupon_amount_Y;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getUse_status() {
        return use_status;
    }

    public void setUse_status(String use_status) {
        this.use_status = use_status;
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

    public String getCoupon_type_num() {
        return coupon_type_num;
    }

    public void setCoupon_type_num(String coupon_type_num) {
        this.coupon_type_num = coupon_type_num;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    /**
     * The underscores stay in the accessor, so the property is shop_user_coupon_id, matching the
     * field name.
     */
    public String getShop_user_coupon_id() {
        return shop_user_coupon_id;
    }

    public void setShop_user_coupon_id(String shop_user_coupon_id) {
        this.shop_user_coupon_id = shop_user_coupon_id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getHas_use_img() {
        return has_use_img;
    }

    public void setHas_use_img(String has_use_img) {
        this.has_use_img = has_use_img;
    }

    public String getOut_date_img() {
        return out_date_img;
    }

    public void setOut_date_img(String out_date_img) {
        this.out_date_img = out_date_img;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getUn_use_img() {
        return un_use_img;
    }

    public void setUn_use_img(String un_use_img) {
        this.un_use_img = un_use_img;
    }

    /**
     * Returns raw text; a caller that sums amounts must parse it first.
     */
    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getLeast_pay_amount() {
        return least_pay_amount;
    }

    public void setLeast_pay_amount(String least_pay_amount) {
        this.least_pay_amount = least_pay_amount;
    }

    public String getEffective_start_time() {
        return effective_start_time;
    }

    public void setEffective_start_time(String effective_start_time) {
        this.effective_start_time = effective_start_time;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getUse_status_desc() {
        return use_status_desc;
    }

    public void setUse_status_desc(String use_status_desc) {
        this.use_status_desc = use_status_desc;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCoupon_type_id() {
        return coupon_type_id;
    }

    public void setCoupon_type_id(String coupon_type_id) {
        this.coupon_type_id = coupon_type_id;
    }

    /**
     * Returns text rather than a boolean; null means the value was never set.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getUse_rule_param() {
        return use_rule_param;
    }

    public void setUse_rule_param(String use_rule_param) {
        this.use_rule_param = use_rule_param;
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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
