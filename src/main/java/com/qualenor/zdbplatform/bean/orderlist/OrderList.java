/*
 * Holds one order record as a plain mutable bean: 71 private fields, each with a public getter and
 * setter that only read or assign the field, with no validation, parsing or defaults. All fields
 * but warnOver are Strings, so counts, prices, times, ids and flags travel as text and any numeric
 * or date meaning is left to callers. Paging figures such as currentPage, pageSize, total and
 * totalPage sit on each record beside the order data, so every record in a list carries its own
 * copy of them. Instances are filled field by field through the setters.
 */
package com.qualenor.zdbplatform.bean.orderlist;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * through setters. The class does not override equals, hashCode or toString. Two records with
 * identical field values are therefore unequal, and List.contains or remove on OrderList elements
 * match by object identity only.
 */
public class OrderList {

    /**
     * Every String field starts as null and stays null until its setter runs. A getter returning
     * null means "never set", not an empty value, so callers must null-check before calling
     * methods on it.
     */
    private String add_time;
    private String category_id;
    private String communicate_count;
    private String cps_id;
    /**
     * currentNum and currentPage are per-record copies of paging state, held as text. Comparing
     * them numerically needs parsing first, because as strings "10" sorts before "9".
     */
    private String currentNum;
    private String currentPage;
    private String deman_details;
    private String demand_address;
    private String demand_area_id;
    private String demand_area_name;
    private String demand_city_id;
    private String demand_city_name;
    private String demand_id;
    private String demand_img;
    private String demand_name;
    private String demand_sub_name;
    /**
     * Status-like fields here and below (deposit_pay_status, evaluate_status, pay_status, status)
     * are free text. No set of allowed values is enforced, so any check against them is a string
     * comparison done by the caller.
     */
    private String deposit_pay_status;
    private String driver_mechine_num;
    private String driver_task_deposit;
    private String driver_task_num;
    private String ensure_money;
    private String evaluate_status;
    private String identity_type;
    /**
     * The is_ fields are Strings, not booleans, so a yes/no test is a string match rather than a
     * boolean test. Their getters use the get prefix, which is why the property names keep the is_
     * part, for example getIs_top yielding "is_top".
     */
    private String is_authentication;
    private String is_delete;
    private String is_demand_type;
    private String is_money;
    private String is_top;
    private String land_coordinate;
    private String land_img_url;
    private String machine_num;
    private String order_no;
    /**
     * pageSize, total and totalPage are text too. Any page arithmetic, such as checking
     * currentPage against totalPage, must parse both first and handle null or non-numeric input.
     */
    private String pageSize;
    private String pay_status;
    private String payment_type;
    private String read_number;
    private String reject_reason;
    private String release_type;
    private String release_user_id;
    private String remarks;
    /**
     * s_end_time and s_start_time are stored exactly as given. No format is checked and no
     * ordering between start and end is enforced.
     */
    private String s_end_time;
    private String s_start_time;
    private String service_id;
    private String service_oppen_id;
    private String service_task_price;
    private String service_user_id;
    private String share_content;
    private String share_img_url;
    private String share_title;
    private String status;
    private String task_block_num;
    private String task_cycle;
    private String task_end_time;
    private String task_num;
    /**
     * Prices and money fields (ensure_money, service_task_price, task_price, driver_task_deposit)
     * are text. Turning one into a number, for example with new BigDecimal(task_price), throws
     * NullPointerException when the field was never set and NumberFormatException for non-numeric
     * text.
     */
    private String task_price;
    private String task_start_time;
    private String total;
    private String totalPage;
    private String track_content;
    private String update_time;
    private String user_name;
    private String user_phone;
    private String is_team;
    /**
     * warnOver is the only primitive field. It defaults to false, so an unset flag cannot be told
     * apart from an explicit false.
     */
    private boolean warnOver;

    /**
     * These fields follow the same plain getter/setter pattern as the ones above.
     */
    private String demand_order_id;
    private String demand_user_id;
    private String driver_phone;
    private String driver_remarks;
    private String driver_serv_date;
    private String demand_provence_id;

    /**
     * demand_provence_name pairs with demand_provence_id but is set independently. Nothing keeps
     * the id and the name consistent with each other.
     */
    private  String demand_provence_name;

    /**
     * Under JavaBeans naming, getAdd_time and setAdd_time expose a property named "add_time", with
     * the first letter lowercased and the underscore kept. Renaming an accessor therefore renames
     * the property seen by any reflection-based reader or writer.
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

    public String getCommunicate_count() {
        return communicate_count;
    }

    public void setCommunicate_count(String communicate_count) {
        this.communicate_count = communicate_count;
    }

    public String getCps_id() {
        return cps_id;
    }

    public void setCps_id(String cps_id) {
        this.cps_id = cps_id;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * The property name derived from this accessor is spelled exactly "deman_details". Any mapping
     * by property name must use that spelling, or the value stays null.
     */
    public String getDeman_details() {
        return deman_details;
    }

    public void setDeman_details(String deman_details) {
        this.deman_details = deman_details;
    }

    public String getDemand_address() {
        return demand_address;
    }

    public void setDemand_address(String demand_address) {
        this.demand_address = demand_address;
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

    public String getDemand_img() {
        return demand_img;
    }

    public void setDemand_img(String demand_img) {
        this.demand_img = demand_img;
    }

    public String getDemand_name() {
        return demand_name;
    }

    public void setDemand_name(String demand_name) {
        this.demand_name = demand_name;
    }

    public String getDemand_sub_name() {
        return demand_sub_name;
    }

    public void setDemand_sub_name(String demand_sub_name) {
        this.demand_sub_name = demand_sub_name;
    }

    public String getDeposit_pay_status() {
        return deposit_pay_status;
    }

    public void setDeposit_pay_status(String deposit_pay_status) {
        this.deposit_pay_status = deposit_pay_status;
    }

    public String getDriver_mechine_num() {
        return driver_mechine_num;
    }

    public void setDriver_mechine_num(String driver_mechine_num) {
        this.driver_mechine_num = driver_mechine_num;
    }

    public String getDriver_task_deposit() {
        return driver_task_deposit;
    }

    public void setDriver_task_deposit(String driver_task_deposit) {
        this.driver_task_deposit = driver_task_deposit;
    }

    public String getDriver_task_num() {
        return driver_task_num;
    }

    public void setDriver_task_num(String driver_task_num) {
        this.driver_task_num = driver_task_num;
    }

    public String getEnsure_money() {
        return ensure_money;
    }

    public void setEnsure_money(String ensure_money) {
        this.ensure_money = ensure_money;
    }

    public String getEvaluate_status() {
        return evaluate_status;
    }

    public void setEvaluate_status(String evaluate_status) {
        this.evaluate_status = evaluate_status;
    }

    public String getIdentity_type() {
        return identity_type;
    }

    public void setIdentity_type(String identity_type) {
        this.identity_type = identity_type;
    }

    public String getIs_authentication() {
        return is_authentication;
    }

    public void setIs_authentication(String is_authentication) {
        this.is_authentication = is_authentication;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_demand_type() {
        return is_demand_type;
    }

    public void setIs_demand_type(String is_demand_type) {
        this.is_demand_type = is_demand_type;
    }

    public String getIs_money() {
        return is_money;
    }

    public void setIs_money(String is_money) {
        this.is_money = is_money;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getLand_coordinate() {
        return land_coordinate;
    }

    public void setLand_coordinate(String land_coordinate) {
        this.land_coordinate = land_coordinate;
    }

    public String getLand_img_url() {
        return land_img_url;
    }

    public void setLand_img_url(String land_img_url) {
        this.land_img_url = land_img_url;
    }

    public String getMachine_num() {
        return machine_num;
    }

    public void setMachine_num(String machine_num) {
        this.machine_num = machine_num;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getRead_number() {
        return read_number;
    }

    public void setRead_number(String read_number) {
        this.read_number = read_number;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public String getRelease_type() {
        return release_type;
    }

    public void setRelease_type(String release_type) {
        this.release_type = release_type;
    }

    public String getRelease_user_id() {
        return release_user_id;
    }

    public void setRelease_user_id(String release_user_id) {
        this.release_user_id = release_user_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Getter-derived property names keep their snake case. For example, "S_end_time" is
     * decapitalized to "s_end_time" because its second character is not upper case, so it matches
     * the field name.
     */
    public String getS_end_time() {
        return s_end_time;
    }

    public void setS_end_time(String s_end_time) {
        this.s_end_time = s_end_time;
    }

    public String getS_start_time() {
        return s_start_time;
    }

    public void setS_start_time(String s_start_time) {
        this.s_start_time = s_start_time;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getService_oppen_id() {
        return service_oppen_id;
    }

    public void setService_oppen_id(String service_oppen_id) {
        this.service_oppen_id = service_oppen_id;
    }

    public String getService_task_price() {
        return service_task_price;
    }

    public void setService_task_price(String service_task_price) {
        this.service_task_price = service_task_price;
    }

    public String getService_user_id() {
        return service_user_id;
    }

    public void setService_user_id(String service_user_id) {
        this.service_user_id = service_user_id;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_img_url() {
        return share_img_url;
    }

    public void setShare_img_url(String share_img_url) {
        this.share_img_url = share_img_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTask_block_num() {
        return task_block_num;
    }

    public void setTask_block_num(String task_block_num) {
        this.task_block_num = task_block_num;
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

    public String getTask_num() {
        return task_num;
    }

    public void setTask_num(String task_num) {
        this.task_num = task_num;
    }

    /**
     * The setter stores the reference it is given. Strings are immutable, so sharing that
     * reference with the caller cannot change this record afterwards.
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTrack_content() {
        return track_content;
    }

    public void setTrack_content(String track_content) {
        this.track_content = track_content;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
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

    /**
     * Because warnOver is a primitive boolean, the is prefix makes this method its JavaBeans read
     * method, giving the property "warnOver". Changing the field to the Boolean wrapper would stop
     * that prefix from being recognized as a getter.
     */
    public boolean isWarnOver() {
        return warnOver;
    }

    public void setWarnOver(boolean warnOver) {
        this.warnOver = warnOver;
    }

    /**
     * is_team's accessors use get and set like the other text flags, so its property is "is_team".
     * That keeps it distinct from the warnOver property read through isWarnOver.
     */
    public String getIs_team() {
        return is_team;
    }

    public void setIs_team(String is_team) {
        this.is_team = is_team;
    }

    public String getDemand_order_id() {
        return demand_order_id;
    }

    public void setDemand_order_id(String demand_order_id) {
        this.demand_order_id = demand_order_id;
    }

    public String getDemand_user_id() {
        return demand_user_id;
    }

    public void setDemand_user_id(String demand_user_id) {
        this.demand_user_id = demand_user_id;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getDriver_remarks() {
        return driver_remarks;
    }

    public void setDriver_remarks(String driver_remarks) {
        this.driver_remarks = driver_remarks;
    }

    public String getDriver_serv_date() {
        return driver_serv_date;
    }

    public void setDriver_serv_date(String driver_serv_date) {
        this.driver_serv_date = driver_serv_date;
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
}
