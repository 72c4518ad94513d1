/*
 * Holds one flat record made only of String fields, each read and written through its own getter
 * and setter. No part of the class converts, validates or derives a value. Instances are reached
 * from OrderServiceDetailList through getAgDemand(). Counts and paging figures stay text, so
 * callers must parse them before comparing or adding them. Unlike the order_manage beans, it does
 * not implement Parcelable.
 */
package com.qualenor.zdbplatform.bean.order_service;

public class OrderServiceItemBean {
    /**
     * total sits beside the paging fields currentNum, currentPage, pageSize and totalPage, and all
     * five are Strings. For example, with total "45" and pageSize "10", a page count of 5 comes
     * only from parsing both and rounding 45/10 up.
     */
    private String total;
    /**
     * Held as text. The class defines no set of allowed values, so any string, including null, can
     * be stored.
     */
    private String ag_demand_status;

    /**
     * The ag_demand_user_ fields and the ag_demand_publish_user_ fields are separate sets with
     * separate setters. Nothing copies one set into the other.
     */
    private String ag_demand_user_id;
    private String ag_demand_publish_time;
    private String ag_demand_is_show;
    private String ag_demand_user_address;
    private String ag_demand_publish_user_id;
    private String ag_demand_audit_time;
    private String ag_demand_publish_user_name;


    /**
     * A String flag like the one in OrderDetailInfoBean. The class never reads it, so a record
     * carrying any value here still returns all its other fields.
     */
    private String is_delete;
    private String add_time;
    private String remark;
    private String currentNum;
    private String currentPage;
    private String ag_demand_end_time;
    private String ag_demand_user_name;
    /**
     * hasEnterNos and lastedNos are independent Strings, and neither setter updates the other.
     * Keeping them consistent is up to whoever sets them.
     */
    private String hasEnterNos;
    private String ag_demand_user_phone;
    private String lastedNos;



    private String ag_demand_price_remarks;
    private String ag_demand_type;
    /**
     * The extend_ fields are declared out of numeric order among the other fields, while their
     * getters and setters follow numeric order from getExtend_one onward. Look them up by name,
     * not by position.
     */
    private String extend_two;
    private String ag_demand_region_requires;
    private String ag_demand_count;
    private String extend_nine;
    private String extend_seven;
    private String extend_three;
    private String ag_demand_user_image_url;
    private String extend_five;
    private String update_time;
    private String extend_ten;
    private String ag_demand_id;
    private String ag_demand_unit_names;
    private String ag_demand_plant_requires;
    private String extend_four;
    private String ag_demand_land_requires;
    private String ag_demand_start_time;
    private String extend_eight;
    private String extend_one;
    private String extend_six;
    private String pageSize;
    private String totalPage;
    private String ag_demand_image_urls;

    /**
     * Returns the stored String unchanged, or null if it was never set; no default such as "0" is
     * supplied.
     */
    public String getTotal() {
        return total;
    }

    /**
     * Like every setter here, it overwrites the field without checks; passing null clears the
     * value.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public String getAg_demand_region_requires() {
        return ag_demand_region_requires;
    }

    public void setAg_demand_region_requires(String ag_demand_region_requires) {
        this.ag_demand_region_requires = ag_demand_region_requires;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAg_demand_count() {
        return ag_demand_count;
    }

    public void setAg_demand_count(String ag_demand_count) {
        this.ag_demand_count = ag_demand_count;
    }

    public String getAg_demand_user_id() {
        return ag_demand_user_id;
    }

    public void setAg_demand_user_id(String ag_demand_user_id) {
        this.ag_demand_user_id = ag_demand_user_id;
    }

    public String getAg_demand_publish_time() {
        return ag_demand_publish_time;
    }

    public void setAg_demand_publish_time(String ag_demand_publish_time) {
        this.ag_demand_publish_time = ag_demand_publish_time;
    }

    public String getAg_demand_is_show() {
        return ag_demand_is_show;
    }

    public void setAg_demand_is_show(String ag_demand_is_show) {
        this.ag_demand_is_show = ag_demand_is_show;
    }

    public String getAg_demand_user_address() {
        return ag_demand_user_address;
    }

    public void setAg_demand_user_address(String ag_demand_user_address) {
        this.ag_demand_user_address = ag_demand_user_address;
    }

    public String getAg_demand_publish_user_id() {
        return ag_demand_publish_user_id;
    }

    public void setAg_demand_publish_user_id(String ag_demand_publish_user_id) {
        this.ag_demand_publish_user_id = ag_demand_publish_user_id;
    }

    public String getAg_demand_audit_time() {
        return ag_demand_audit_time;
    }

    public void setAg_demand_audit_time(String ag_demand_audit_time) {
        this.ag_demand_audit_time = ag_demand_audit_time;
    }

    public String getAg_demand_publish_user_name() {
        return ag_demand_publish_user_name;
    }

    public void setAg_demand_publish_user_name(String ag_demand_publish_user_name) {
        this.ag_demand_publish_user_name = ag_demand_publish_user_name;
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

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getAg_demand_user_image_url() {
        return ag_demand_user_image_url;
    }

    public void setAg_demand_user_image_url(String ag_demand_user_image_url) {
        this.ag_demand_user_image_url = ag_demand_user_image_url;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAg_demand_end_time() {
        return ag_demand_end_time;
    }

    public void setAg_demand_end_time(String ag_demand_end_time) {
        this.ag_demand_end_time = ag_demand_end_time;
    }

    public String getAg_demand_user_name() {
        return ag_demand_user_name;
    }

    public void setAg_demand_user_name(String ag_demand_user_name) {
        this.ag_demand_user_name = ag_demand_user_name;
    }

    public String getHasEnterNos() {
        return hasEnterNos;
    }

    public void setHasEnterNos(String hasEnterNos) {
        this.hasEnterNos = hasEnterNos;
    }

    public String getAg_demand_user_phone() {
        return ag_demand_user_phone;
    }

    public void setAg_demand_user_phone(String ag_demand_user_phone) {
        this.ag_demand_user_phone = ag_demand_user_phone;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getLastedNos() {
        return lastedNos;
    }

    public void setLastedNos(String lastedNos) {
        this.lastedNos = lastedNos;
    }

    /**
     * The id is a String, so comparing two records' ids needs equals rather than ==.
     */
    public String getAg_demand_id() {
        return ag_demand_id;
    }

    public void setAg_demand_id(String ag_demand_id) {
        this.ag_demand_id = ag_demand_id;
    }

    public String getAg_demand_status() {
        return ag_demand_status;
    }

    public void setAg_demand_status(String ag_demand_status) {
        this.ag_demand_status = ag_demand_status;
    }

    public String getAg_demand_price_remarks() {
        return ag_demand_price_remarks;
    }

    public void setAg_demand_price_remarks(String ag_demand_price_remarks) {
        this.ag_demand_price_remarks = ag_demand_price_remarks;
    }

    public String getAg_demand_type() {
        return ag_demand_type;
    }

    public void setAg_demand_type(String ag_demand_type) {
        this.ag_demand_type = ag_demand_type;
    }

    public String getAg_demand_land_requires() {
        return ag_demand_land_requires;
    }

    public void setAg_demand_land_requires(String ag_demand_land_requires) {
        this.ag_demand_land_requires = ag_demand_land_requires;
    }

    public String getAg_demand_plant_requires() {
        return ag_demand_plant_requires;
    }

    public void setAg_demand_plant_requires(String ag_demand_plant_requires) {
        this.ag_demand_plant_requires = ag_demand_plant_requires;
    }

    /**
     * Returns one String, not a list. If it holds several entries, splitting them is left to the
     * caller.
     */
    public String getAg_demand_image_urls() {
        return ag_demand_image_urls;
    }

    public void setAg_demand_image_urls(String ag_demand_image_urls) {
        this.ag_demand_image_urls = ag_demand_image_urls;
    }

    public String getAg_demand_unit_names() {
        return ag_demand_unit_names;
    }

    public void setAg_demand_unit_names(String ag_demand_unit_names) {
        this.ag_demand_unit_names = ag_demand_unit_names;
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

    /**
     * Returned as text. A caller converting it should expect null when it was never set, since
     * Integer.parseInt(null) throws NumberFormatException.
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getAg_demand_start_time() {
        return ag_demand_start_time;
    }

    public void setAg_demand_start_time(String ag_demand_start_time) {
        this.ag_demand_start_time = ag_demand_start_time;
    }

    /**
     * Stored independently of total and pageSize, and no method recomputes it. After changing
     * either of those, set this too if the values must agree.
     */
    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

}
