/*
 * Carries the editable fields of a requirement as plain Strings. Each getter or setter only
 * returns or stores its value, with no check or conversion. The fields are package-private, so
 * code in the same package can read or write them directly without the accessors. Two address
 * groups sit side by side: the demand_provence_*, demand_city_*, demand_area_*, demand_town_* and
 * demand_address fields, and the province_*, city_*, are_* and detailed_address fields. Nothing
 * here copies one group into the other.
 */
package com.qualenor.zdbplatform.bean.edit_requirement;

public class EditReq {
    /**
     * Every value is text, including machine_num, task_price, task_num, task_block_num and the
     * start and end times. A caller must parse them and handle null for any field never set.
     */
    String demand_id,payment_type,category_id,demand_name,
            demand_provence_id,demand_provence_name,demand_city_id,demand_city_name,
            demand_area_id,demand_area_name,demand_address,task_cycle,service_id,
            release_user_id,machine_num,task_price,remarks,task_num,service_user_id,
            task_block_num,task_start_time,land_img_url,land_id,task_end_time;

    /**
     * Accessors for the second address group, whose fields are declared further down. Java lets
     * methods use fields declared later in the class body.
     */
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

    /**
     * Belongs to the second group and is set independently of demand_address.
     */
    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    /**
     * Declared after the accessors that use them. With no initializers, the position of this line
     * makes no difference, and each field starts as null.
     */
    String province_id,province_name,city_id,city_name,are_id,are_name, detailed_address;

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getDemand_name() {
        return demand_name;
    }

    public void setDemand_name(String demand_name) {
        this.demand_name = demand_name;
    }

    /**
     * Getter and setter names follow the demand_provence spelling as it stands, so a search for
     * province finds only the second group.
     */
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

    public String getDemand_address() {
        return demand_address;
    }

    public void setDemand_address(String demand_address) {
        this.demand_address = demand_address;
    }

    public String getRelease_user_id() {
        return release_user_id;
    }

    public void setRelease_user_id(String release_user_id) {
        this.release_user_id = release_user_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getMachine_num() {
        return machine_num;
    }

    public void setMachine_num(String machine_num) {
        this.machine_num = machine_num;
    }

    /**
     * Kept as a String, so decimal handling and formatting are left to whoever sets or reads it.
     */
    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTask_num() {
        return task_num;
    }

    public void setTask_num(String task_num) {
        this.task_num = task_num;
    }

    public String getTask_block_num() {
        return task_block_num;
    }

    public void setTask_block_num(String task_block_num) {
        this.task_block_num = task_block_num;
    }

    /**
     * Start and end times are independent Strings. Nothing here compares them or checks their
     * format.
     */
    public String getTask_start_time() {
        return task_start_time;
    }

    public void setTask_start_time(String task_start_time) {
        this.task_start_time = task_start_time;
    }

    public String getLand_img_url() {
        return land_img_url;
    }

    public void setLand_img_url(String land_img_url) {
        this.land_img_url = land_img_url;
    }

    public String getTask_cycle() {
        return task_cycle;
    }

    public void setTask_cycle(String task_cycle) {
        this.task_cycle = task_cycle;
    }

    public String getTask_end_time() {
        return task_end_time;
    }

    public void setTask_end_time(String task_end_time) {
        this.task_end_time = task_end_time;
    }

    public String getLand_id() {
        return land_id;
    }

    public void setLand_id(String land_id) {
        this.land_id = land_id;
    }

    public String getService_user_id() {
        return service_user_id;
    }

    public void setService_user_id(String service_user_id) {
        this.service_user_id = service_user_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    /**
     * The town pair belongs to the demand_ address group alongside city and area, though its
     * fields are declared at the end of the class.
     */
    public String getDemand_town_id() {
        return demand_town_id;
    }

    public void setDemand_town_id(String demand_town_id) {
        this.demand_town_id = demand_town_id;
    }

    public String getDemand_town_name() {
        return demand_town_name;
    }

    public void setDemand_town_name(String demand_town_name) {
        this.demand_town_name = demand_town_name;
    }

    /**
     * Like every field here, this stays null until setDemand_town_id runs or same-package code
     * assigns it.
     */
    String demand_town_id;

    String demand_town_name;

}
