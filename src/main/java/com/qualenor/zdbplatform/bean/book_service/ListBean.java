/*
 * Holds one entry's fields as plain strings, each with a getter and setter that do no checks,
 * conversion or defaulting, so any field never set reads as null. Values that look numeric or
 * flag-like, such as task_price, task_num and is_delete, stay strings. A caller doing arithmetic
 * or comparisons must parse them itself and handle null or non-numeric text.
 */
package com.qualenor.zdbplatform.bean.book_service;

public class ListBean {
    /**
     * Most fields use snake_case, but the three status fields use camelCase (demandOrderStatus,
     * serviceStatus, demandStatus). Each accessor copies its own field's spelling, so renaming a
     * field means renaming its getter and setter to match.
     */
    private String demand_provence_name;
    private String demand_city_name;
    private String demand_area_name;
    private String user_phone;
    private String demand_provence_id;
    /**
     * Kept as text rather than a number, so "10" and "10.00" are different values to equals and
     * nothing here rounds them.
     */
    private String task_price;
    private String demandOrderStatus;
    private String demand_city_id;
    private String service_id;
    private String demand_area_id;
    private String task_num;
    private String category_id;
    private String demand_order_id;
    private String ctg_img_url;
    private String task_start_time;
    private String demand_id;
    /**
     * A string rather than a boolean or int, so tests must compare text by calling equals on a
     * constant string, which returns false instead of throwing when the field is null.
     */
    private String is_delete;
    private String serviceStatus;
    private String add_time;
    private String ctg_name;
    private String remarks;
    private String demandStatus;

    /**
     * Declared apart from the other fields but handled the same way: null until set, then stored
     * exactly as given.
     */
    private String reject_reason;

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    /**
     * The accessors below do not follow declaration order; each one only returns or assigns its
     * own field, so their order has no effect.
     */
    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCtg_img_url() {
        return ctg_img_url;
    }

    public void setCtg_img_url(String ctg_img_url) {
        this.ctg_img_url = ctg_img_url;
    }

    public String getCtg_name() {
        return ctg_name;
    }

    public void setCtg_name(String ctg_name) {
        this.ctg_name = ctg_name;
    }

    public String getDemandOrderStatus() {
        return demandOrderStatus;
    }

    public void setDemandOrderStatus(String demandOrderStatus) {
        this.demandOrderStatus = demandOrderStatus;
    }

    public String getDemandStatus() {
        return demandStatus;
    }

    public void setDemandStatus(String demandStatus) {
        this.demandStatus = demandStatus;
    }

    public String getDemand_area_id() {
        return demand_area_id;
    }

    public void setDemand_area_id(String demand_area_id) {
        this.demand_area_id = demand_area_id;
    }

    public String getDemand_area_name() {
        return demand_area_name;
    }

    public void setDemand_area_name(String demand_area_name) {
        this.demand_area_name = demand_area_name;
    }

    public String getDemand_city_id() {
        return demand_city_id;
    }

    public void setDemand_city_id(String demand_city_id) {
        this.demand_city_id = demand_city_id;
    }

    public String getDemand_city_name() {
        return demand_city_name;
    }

    public void setDemand_city_name(String demand_city_name) {
        this.demand_city_name = demand_city_name;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getDemand_order_id() {
        return demand_order_id;
    }

    public void setDemand_order_id(String demand_order_id) {
        this.demand_order_id = demand_order_id;
    }

    public String getDemand_provence_id() {
        return demand_provence_id;
    }

    public void setDemand_provence_id(String demand_provence_id) {
        this.demand_provence_id = demand_provence_id;
    }

    public String getDemand_provence_name() {
        return demand_provence_name;
    }

    public void setDemand_provence_name(String demand_provence_name) {
        this.demand_provence_name = demand_provence_name;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getTask_num() {
        return task_num;
    }

    public void setTask_num(String task_num) {
        this.task_num = task_num;
    }

    /**
     * Returns the stored text unchanged; a caller needing a number must first handle null and then
     * parse it, for example with new BigDecimal(getTask_price()).
     */
    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public String getTask_start_time() {
        return task_start_time;
    }

    public void setTask_start_time(String task_start_time) {
        this.task_start_time = task_start_time;
    }

    /**
     * Returns the phone text exactly as it was set; nothing here formats or masks it.
     */
    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * Returns the remark text as it was set, or null if it was never assigned.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
