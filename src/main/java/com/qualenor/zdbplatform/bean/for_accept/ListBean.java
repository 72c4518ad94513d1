/*
 * Holds one flat record of twenty-five String fields, each reached only through its own getter and
 * setter with no parsing, defaults or validation. Places, categories, prices, times and statuses
 * all stay text, and each field is null until its setter runs, so callers must check for null and
 * convert values themselves. Instances keep no shared state and need no call order.
 */
package com.qualenor.zdbplatform.bean.for_accept;

public class ListBean {
    private String driver_mechine_num;//人/台
    private String ctg_name;
    /**
     * Start and end times are independent Strings; nothing checks that task_end_time comes after
     * task_start_time or that either is well formed.
     */
    private String task_start_time;
    /**
     * Each id and its matching name are separate fields with no link kept between them, so setting
     * demand_city_id leaves demand_city_name unchanged.
     */
    private String demand_city_id;
    private String demand_city_name;
    private String demand_provence_id;
    /**
     * A price held as a String, so no rounding or currency handling happens here; converting it,
     * for example with new BigDecimal("99.50"), is left to callers and fails there, not here, on
     * non-numeric text.
     */
    private String task_price;
    /**
     * This field, serviceStatus and demandStatus use camelCase while the rest use underscores, and
     * accessor names follow each field's spelling, e.g. getDemandOrderStatus beside
     * getDeposit_pay_status.
     */
    private String demandOrderStatus;
    private String user_name;
    private String category_id;
    private String demand_order_id;
    private String demand_user_id;
    private String deposit_pay_status;
    private String demand_area_id;
    private String demand_area_name;
    private String demand_provence_name;
    private String ctg_img_url;

    private String remarks;
    private String service_id;
    private String serviceStatus;

    private String demandStatus;
    private String task_cycle;
    private String task_num;//工作量
    private String task_end_time;
    private String add_time;

    /**
     * Getters return the stored reference directly, so a caller sees null for any field that was
     * never set.
     */
    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getDemand_area_id() {
        return demand_area_id;
    }

    public void setDemand_area_id(String demand_area_id) {
        this.demand_area_id = demand_area_id;
    }

    public String getCtg_img_url() {
        return ctg_img_url;
    }

    public void setCtg_img_url(String ctg_img_url) {
        this.ctg_img_url = ctg_img_url;
    }

    public String getDriver_mechine_num() {
        return driver_mechine_num;
    }

    public void setDriver_mechine_num(String driver_mechine_num) {
        this.driver_mechine_num = driver_mechine_num;
    }

    public String getCtg_name() {
        return ctg_name;
    }

    public void setCtg_name(String ctg_name) {
        this.ctg_name = ctg_name;
    }

    public String getTask_start_time() {
        return task_start_time;
    }

    public void setTask_start_time(String task_start_time) {
        this.task_start_time = task_start_time;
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

    public String getDemand_provence_id() {
        return demand_provence_id;
    }

    public void setDemand_provence_id(String demand_provence_id) {
        this.demand_provence_id = demand_provence_id;
    }

    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public String getDemandOrderStatus() {
        return demandOrderStatus;
    }

    public void setDemandOrderStatus(String demandOrderStatus) {
        this.demandOrderStatus = demandOrderStatus;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getDemand_order_id() {
        return demand_order_id;
    }

    public void setDemand_order_id(String demand_order_id) {
        this.demand_order_id = demand_order_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDemand_user_id() {
        return demand_user_id;
    }

    public void setDemand_user_id(String demand_user_id) {
        this.demand_user_id = demand_user_id;
    }

    public String getDeposit_pay_status() {
        return deposit_pay_status;
    }

    public void setDeposit_pay_status(String deposit_pay_status) {
        this.deposit_pay_status = deposit_pay_status;
    }

    public String getDemand_area_name() {
        return demand_area_name;
    }

    public void setDemand_area_name(String demand_area_name) {
        this.demand_area_name = demand_area_name;
    }

    public String getDemand_provence_name() {
        return demand_provence_name;
    }

    public void setDemand_provence_name(String demand_provence_name) {
        this.demand_provence_name = demand_provence_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDemandStatus() {
        return demandStatus;
    }

    public void setDemandStatus(String demandStatus) {
        this.demandStatus = demandStatus;
    }

    public String getTask_cycle() {
        return task_cycle;
    }

    public void setTask_cycle(String task_cycle) {
        this.task_cycle = task_cycle;
    }

    public String getTask_num() {
        return task_num;
    }

    public void setTask_num(String task_num) {
        this.task_num = task_num;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getTask_end_time() {
        return task_end_time;
    }

    public void setTask_end_time(String task_end_time) {
        this.task_end_time = task_end_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    /**
     * Like every setter in this class it overwrites without checks, so null or empty text is
     * accepted as is.
     */
    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
