/*
 * Holds one record of 29 String fields, each with a plain getter and setter. It carries no logic,
 * no validation and no defaults: every field is null until its setter runs, and each getter
 * returns exactly what was stored. Callers that treat a value as a number or a yes/no value must
 * parse the text themselves and allow for null.
 */
package com.qualenor.zdbplatform.bean.worklog_subtill;

public class ListBean {

    /**
     * Fields run in alphabetical order; only the accessors of service_work_money break that order
     * by sitting at the end of the class.
     */
    private String add_time;
    private String are_id;
    private String are_name;
    /**
     * Each location id is stored beside its name, and the two are set separately, so nothing here
     * keeps a pair consistent.
     */
    private String city_id;
    private String city_name;
    private String demand_order_id;
    private String detail_address;
    /**
     * is_delete, is_have_refund and is_sign are String, not boolean, so checks on them compare
     * text and must allow for null.
     */
    private String is_delete;
    private String is_have_refund;
    private String is_sign;
    private String plan_pay_time;
    private String province_id;
    private String province_name;
    private String remarks;
    private String service_work_money;
    private String sign_img_url;
    /**
     * stages_index is a String, so sorting by it as text puts "10" before "2" unless each value is
     * parsed first.
     */
    private String stages_index;
    private String sub_till_id;
    /**
     * subtill_id and sub_till_id are two independent fields; setting one leaves the other
     * untouched, so code must read whichever one was actually set.
     */
    private String subtill_id;
    private String till_id;
    private String till_status;
    /**
     * till_sum, work_money and service_work_money are text, so any arithmetic on them requires
     * parsing first, and a null or non-numeric value fails to parse.
     */
    private String till_sum;
    private String user_id;
    /**
     * user_work_logs_id is a plain string; nothing in this class links it to another object.
     */
    private String user_work_logs_id;
    private String work_area;
    private String work_content;
    private String work_land;
    private String work_money;
    private String work_time;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAre_id() {
        return are_id;
    }

    public void setAre_id(String are_id) {
        this.are_id = are_id;
    }

    public String getAre_name() {
        return are_name;
    }

    public void setAre_name(String are_name) {
        this.are_name = are_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDemand_order_id() {
        return demand_order_id;
    }

    public void setDemand_order_id(String demand_order_id) {
        this.demand_order_id = demand_order_id;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_have_refund() {
        return is_have_refund;
    }

    public void setIs_have_refund(String is_have_refund) {
        this.is_have_refund = is_have_refund;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getPlan_pay_time() {
        return plan_pay_time;
    }

    public void setPlan_pay_time(String plan_pay_time) {
        this.plan_pay_time = plan_pay_time;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSign_img_url() {
        return sign_img_url;
    }

    public void setSign_img_url(String sign_img_url) {
        this.sign_img_url = sign_img_url;
    }

    public String getStages_index() {
        return stages_index;
    }

    public void setStages_index(String stages_index) {
        this.stages_index = stages_index;
    }

    /**
     * Returns only sub_till_id, independent of subtill_id.
     */
    public String getSub_till_id() {
        return sub_till_id;
    }

    public void setSub_till_id(String sub_till_id) {
        this.sub_till_id = sub_till_id;
    }

    /**
     * Returns only subtill_id; it never falls back to sub_till_id when this one is null.
     */
    public String getSubtill_id() {
        return subtill_id;
    }

    public void setSubtill_id(String subtill_id) {
        this.subtill_id = subtill_id;
    }

    public String getTill_id() {
        return till_id;
    }

    public void setTill_id(String till_id) {
        this.till_id = till_id;
    }

    public String getTill_status() {
        return till_status;
    }

    public void setTill_status(String till_status) {
        this.till_status = till_status;
    }

    public String getTill_sum() {
        return till_sum;
    }

    public void setTill_sum(String till_sum) {
        this.till_sum = till_sum;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_work_logs_id() {
        return user_work_logs_id;
    }

    public void setUser_work_logs_id(String user_work_logs_id) {
        this.user_work_logs_id = user_work_logs_id;
    }

    public String getWork_area() {
        return work_area;
    }

    public void setWork_area(String work_area) {
        this.work_area = work_area;
    }

    public String getWork_content() {
        return work_content;
    }

    public void setWork_content(String work_content) {
        this.work_content = work_content;
    }

    public String getWork_land() {
        return work_land;
    }

    public void setWork_land(String work_land) {
        this.work_land = work_land;
    }

    public String getWork_money() {
        return work_money;
    }

    public void setWork_money(String work_money) {
        this.work_money = work_money;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    /**
     * Accessors for service_work_money sit here, after work_time, though the field is declared
     * between remarks and sign_img_url.
     */
    public String getService_work_money() {
        return service_work_money;
    }

    public void setService_work_money(String service_work_money) {
        this.service_work_money = service_work_money;
    }
}
