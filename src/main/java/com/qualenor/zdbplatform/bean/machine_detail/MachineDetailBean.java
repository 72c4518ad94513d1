/*
 * Holds one machine detail record as a mutable bean of twenty-eight String fields, with plain
 * getters and setters that store and return values unchanged. Its fields and accessors match the
 * first twenty-eight of MachineItem in name and order, and MachineDetail holds an instance as its
 * content. No equals, hashCode or toString is defined, so two beans with equal values are still
 * unequal under equals and print in the default Object form.
 */
package com.qualenor.zdbplatform.bean.machine_detail;

public class MachineDetailBean {

    /**
     * The paging values are text, so callers must parse them before doing arithmetic, and one that
     * was never set is null, not 0.
     */
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;
    /**
     * Ids are kept as Strings, so equality checks between two beans need equals rather than ==.
     */
    private String user_id;
    private String machine_id;
    private String user_machine_brand_id;
    private String brand_name;
    private String user_machine_model_id;
    private String machine_model_name;
    private String machine_type_id;
    private String machine_type_name;
    private String user_machine_type_name;
    private String machine_type_url;
    private String status;
    private String machine_url;
    /**
     * add_time and update_time hold whatever text was set; string order matches time order only
     * when all values share one fixed-width format.
     */
    private String add_time;
    private String add_user;
    private String update_time;
    private String update_user;
    /**
     * is_delete holds text, not a boolean, and nothing here turns it into a flag.
     */
    private String is_delete;
    private String machine_tail;
    private String ctg_id;
    private String machine_number;
    private String first_date;
    private String user_name;
    private String user_phone;

    /**
     * Getters neither check nor default their fields, so an unset field returns null.
     */
    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * Setters store the argument as given, with no parsing or trimming, so malformed numbers
     * surface only where a caller converts them.
     */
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

    /**
     * Introspection derives the property user_id from getUser_id, keeping the underscore, so
     * property names match the field names exactly.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getUser_machine_brand_id() {
        return user_machine_brand_id;
    }

    public void setUser_machine_brand_id(String user_machine_brand_id) {
        this.user_machine_brand_id = user_machine_brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getUser_machine_model_id() {
        return user_machine_model_id;
    }

    public void setUser_machine_model_id(String user_machine_model_id) {
        this.user_machine_model_id = user_machine_model_id;
    }

    public String getMachine_model_name() {
        return machine_model_name;
    }

    public void setMachine_model_name(String machine_model_name) {
        this.machine_model_name = machine_model_name;
    }

    public String getMachine_type_id() {
        return machine_type_id;
    }

    public void setMachine_type_id(String machine_type_id) {
        this.machine_type_id = machine_type_id;
    }

    public String getMachine_type_name() {
        return machine_type_name;
    }

    public void setMachine_type_name(String machine_type_name) {
        this.machine_type_name = machine_type_name;
    }

    public String getUser_machine_type_name() {
        return user_machine_type_name;
    }

    public void setUser_machine_type_name(String user_machine_type_name) {
        this.user_machine_type_name = user_machine_type_name;
    }

    public String getMachine_type_url() {
        return machine_type_url;
    }

    public void setMachine_type_url(String machine_type_url) {
        this.machine_type_url = machine_type_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMachine_url() {
        return machine_url;
    }

    public void setMachine_url(String machine_url) {
        this.machine_url = machine_url;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    /**
     * This is a get-prefixed String accessor, so introspection sees a String property named
     * is_delete rather than a boolean is-style one.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getMachine_tail() {
        return machine_tail;
    }

    public void setMachine_tail(String machine_tail) {
        this.machine_tail = machine_tail;
    }

    public String getCtg_id() {
        return ctg_id;
    }

    public void setCtg_id(String ctg_id) {
        this.ctg_id = ctg_id;
    }

    public String getMachine_number() {
        return machine_number;
    }

    /**
     * machine_number is also a String, so any leading zeros or letters it contains are kept as
     * entered.
     */
    public void setMachine_number(String machine_number) {
        this.machine_number = machine_number;
    }

    public String getFirst_date() {
        return first_date;
    }

    public void setFirst_date(String first_date) {
        this.first_date = first_date;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * user_name and user_phone are set separately, so nothing keeps them paired when only one of
     * them is updated.
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    /**
     * This is the last accessor; unlike MachineItem, this bean has no fb time, auditor or
     * check_opinion fields.
     */
    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }
}
