/*
 * Holds one till record as 30 independent String fields with a getter and setter each and no other
 * behaviour. Values go in and come out unchanged: nothing parses numbers or dates, checks flags or
 * keeps related fields consistent, and every field is null until its setter runs. Compared with
 * ShopCartTillItemBean it adds pay_user_id, receive_user_id, obj_id, till_type, payment_strategy
 * and by_stages, and lacks user_id, is_have_refund, stages_index and plan_pay_time.
 * ShopCartCalculatorList uses this type for both its till and its tillSubFirst.
 */
package com.qualenor.zdbplatform.bean.shopcart_calculator;

public class ShopCartTillBean {

    /**
     * Stored and returned verbatim; no format is enforced.
     */
    private String data_identification;
    /**
     * The five paging fields from currentPage to currentNum are unrelated text values; total "0"
     * with pageSize "10" is accepted as is, and any arithmetic on them needs parsing by the caller
     * first.
     */
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;
    private String till_id;
    /**
     * pay_user_id and receive_user_id are set independently; nothing requires them to differ or to
     * be present together.
     */
    private String pay_user_id;
    private String receive_user_id;
    /**
     * obj_id is an opaque string here; this class does not link it to any other record.
     */
    private String obj_id;
    private String till_type;
    /**
     * Amount kept as text, so a value like "99.90" must be parsed by callers, and a null or
     * malformed value fails only at that point.
     */
    private String till_sum;
    private String till_status;
    /**
     * payment_strategy, till_type, till_status and by_stages are free-form strings; no allowed set
     * of values is defined or enforced in this class.
     */
    private String payment_strategy;
    private String is_delete;
    private String add_time;
    private String by_stages;
    private String till_add_type;
    private String update_time;
    /**
     * extend_one to extend_ten are ten generic string slots with no meaning assigned by this code.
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
     * Set separately from every other field, and nothing here ties it to the subtill_id of any
     * ShopCartTillItemBean.
     */
    private String subtill_id ;

    public String getSubtill_id() {
        return subtill_id;
    }

    public void setSubtill_id(String subtill_id) {
        this.subtill_id = subtill_id;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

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

    public String getTill_id() {
        return till_id;
    }

    public void setTill_id(String till_id) {
        this.till_id = till_id;
    }

    public String getPay_user_id() {
        return pay_user_id;
    }

    public void setPay_user_id(String pay_user_id) {
        this.pay_user_id = pay_user_id;
    }

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getTill_type() {
        return till_type;
    }

    public void setTill_type(String till_type) {
        this.till_type = till_type;
    }

    public String getTill_sum() {
        return till_sum;
    }

    /**
     * Stores the reference given, including null or an empty string; no trimming or validation
     * happens.
     */
    public void setTill_sum(String till_sum) {
        this.till_sum = till_sum;
    }

    public String getTill_status() {
        return till_status;
    }

    public void setTill_status(String till_status) {
        this.till_status = till_status;
    }

    public String getPayment_strategy() {
        return payment_strategy;
    }

    public void setPayment_strategy(String payment_strategy) {
        this.payment_strategy = payment_strategy;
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

    public String getBy_stages() {
        return by_stages;
    }

    public void setBy_stages(String by_stages) {
        this.by_stages = by_stages;
    }

    public String getTill_add_type() {
        return till_add_type;
    }

    public void setTill_add_type(String till_add_type) {
        this.till_add_type = till_add_type;
    }

    /**
     * add_time and update_time are text in whatever format was supplied; nothing here orders or
     * compares them.
     */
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
}
