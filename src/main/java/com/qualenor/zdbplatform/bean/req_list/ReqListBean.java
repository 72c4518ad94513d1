/*
 * Holds one record of the list that ReqList carries, as 63 private String fields, each with a
 * plain getter and setter. No method touches any field but its own, so there is no shared state,
 * no call order to respect and no check that ties one field to another. Every value, including the
 * _time, _id, price, count and is_ fields, is kept as text, so callers must parse and validate it
 * before comparing or computing. A new instance has every field null, and each getter returns null
 * until its setter has run.
 */
package com.qualenor.zdbplatform.bean.req_list;

public class ReqListBean {

    /**
     * Times are plain text, and no format is enforced here. Comparing two of them with compareTo
     * puts them in time order only if both use one fixed-width, zero-padded layout, since "9:00"
     * sorts after "10:00" as text.
     */
    private String add_time;
    private String authentication_identity;
    private String category_id;
    private String check_time;
    private String check_user_id;
    private String ctg_img_url;
    /**
     * currentNum, currentPage, pageSize, total and totalPage live on each list item, not on
     * ReqList, so every item holds its own copy and nothing keeps the copies consistent. None is
     * computed from another: after setTotal("45") and setPageSize("10"), getTotalPage() still
     * returns whatever was last set, or null, not "5".
     */
    private String currentNum;
    private String currentPage;
    /**
     * The field and its accessors keep the spelling deman_details, and the bean property name
     * comes from getDeman_details and setDeman_details. Renaming the field alone leaves that
     * property name as it is.
     */
    private String deman_details;
    private String demand_address;
    private String demand_area_id;
    private String demand_area_name;
    private String demand_city_id;
    private String demand_city_name;
    /**
     * Kept as text, so an id like "007" keeps its leading zeros. Two ids compare with equals,
     * which is exact and case-sensitive, so "7" and "007" are different values here.
     */
    private String demand_id;
    private String demand_img;
    private String demand_name;
    /**
     * These have the same names as the province fields in ListBean. Both hold Strings, so joining
     * an item to a ListBean row means an exact equals on demand_provence_id, where a stray space
     * makes "12 " differ from "12".
     */
    private String demand_provence_id;
    private String demand_provence_name;
    private String demand_sub_name;
    /**
     * demand_tab and demand_tab_color are declared in their alphabetical place, but their
     * accessors are the last two methods of the class.
     */
    private String demand_tab;
    private String demand_tab_color;
    private String driver_user_id;
    /**
     * Amounts such as ensure_money, task_deposit and task_price are text. Double.parseDouble
     * throws NullPointerException while the field is still null and NumberFormatException on text
     * that is not a number, so a parse needs a null check first.
     */
    private String ensure_money;
    private String fb_end_time;
    private String fb_start_time;
    /**
     * The is_ fields are Strings, not booleans. Boolean.parseBoolean gives true only for "true" in
     * any case, so a flag stored as "1" would read as false, and Integer.parseInt throws
     * NumberFormatException on null.
     */
    private String is_authentication;
    private String is_delete;
    private String is_demand_type;
    private String is_money;
    private String is_orders;
    private String is_phone;
    private String is_top;
    /**
     * The whole coordinate is one string, and no separator or order of parts is defined here, so
     * any split into numbers is left to the caller.
     */
    private String land_coordinate;
    private String land_img_url;
    /**
     * Counts like machine_num, read_number and task_num are text, and "100" sorts before "20" as a
     * String, so parse them before ordering by count.
     */
    private String machine_num;
    private String pageSize;
    private String pay_status;
    private String payment_type;
    private String read_number;
    private String release_type;
    /**
     * release_user_id sits beside user_id, check_user_id and driver_user_id as separate fields;
     * nothing here requires any two of them to match or to differ.
     */
    private String release_user_id;
    private String remarks;
    /**
     * The four share_ fields are independent: none is built from the others or from the demand_
     * fields, so each must be set on its own.
     */
    private String share_content;
    private String share_img_url;
    private String share_title;
    private String share_url;
    /**
     * Like pay_status and release_type, this accepts any text. No set of allowed values is checked
     * here, so an unknown value is stored and returned unchanged.
     */
    private String status;
    private String task_block_num;
    private String task_cycle;
    private String task_deposit;
    /**
     * Nothing orders task_start_time before task_end_time, or fb_start_time before fb_end_time, so
     * an end earlier than its start is stored without complaint.
     */
    private String task_end_time;
    private String task_num;
    private String task_price;
    private String task_start_time;
    private String total;
    private String totalPage;
    private String update_time;
    private String user_id;
    private String user_name;
    private String wx_user_image_url;
    private String x_oppen_id;
    private String z_number;

    /**
     * Returns the stored reference itself. Strings are immutable, so a caller cannot change this
     * record through the returned value.
     */
    public String getAdd_time() {
        return add_time;
    }

    /**
     * Like every setter here, this stores the argument unchanged, with no trim or check, so null
     * and "" both go in as given. Later, a null cannot tell whether the field was never set or was
     * set to null.
     */
    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAuthentication_identity() {
        return authentication_identity;
    }

    public void setAuthentication_identity(String authentication_identity) {
        this.authentication_identity = authentication_identity;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getCheck_user_id() {
        return check_user_id;
    }

    public void setCheck_user_id(String check_user_id) {
        this.check_user_id = check_user_id;
    }

    public String getCtg_img_url() {
        return ctg_img_url;
    }

    public void setCtg_img_url(String ctg_img_url) {
        this.ctg_img_url = ctg_img_url;
    }

    /**
     * Unlike most accessors here, these use camel case, so JavaBeans introspection names the
     * property currentNum, while getAdd_time yields add_time.
     */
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

    public String getDemand_sub_name() {
        return demand_sub_name;
    }

    public void setDemand_sub_name(String demand_sub_name) {
        this.demand_sub_name = demand_sub_name;
    }

    public String getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(String driver_user_id) {
        this.driver_user_id = driver_user_id;
    }

    public String getEnsure_money() {
        return ensure_money;
    }

    public void setEnsure_money(String ensure_money) {
        this.ensure_money = ensure_money;
    }

    public String getFb_end_time() {
        return fb_end_time;
    }

    public void setFb_end_time(String fb_end_time) {
        this.fb_end_time = fb_end_time;
    }

    public String getFb_start_time() {
        return fb_start_time;
    }

    public void setFb_start_time(String fb_start_time) {
        this.fb_start_time = fb_start_time;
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

    public String getIs_orders() {
        return is_orders;
    }

    public void setIs_orders(String is_orders) {
        this.is_orders = is_orders;
    }

    public String getIs_phone() {
        return is_phone;
    }

    public void setIs_phone(String is_phone) {
        this.is_phone = is_phone;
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

    /**
     * Returns text. Integer.parseInt gives 20 for "20" but throws NumberFormatException for "" or
     * "20.0".
     */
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

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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

    public String getTask_deposit() {
        return task_deposit;
    }

    public void setTask_deposit(String task_deposit) {
        this.task_deposit = task_deposit;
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
     * This value is held apart from the number of items in the surrounding list. A page of 10
     * items can carry total "45", and neither value checks the other.
     */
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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getX_oppen_id() {
        return x_oppen_id;
    }

    public void setX_oppen_id(String x_oppen_id) {
        this.x_oppen_id = x_oppen_id;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    /**
     * These two accessors come after getZ_number instead of beside the other demand_ accessors;
     * member order has no effect on behavior or on the derived property names.
     */
    public String getDemand_tab() {
        return demand_tab;
    }

    public void setDemand_tab(String demand_tab) {
        this.demand_tab = demand_tab;
    }

    public String getDemand_tab_color() {
        return demand_tab_color;
    }

    /**
     * Stores any text, since no format is parsed or checked, so a malformed value is kept exactly
     * as given.
     */
    public void setDemand_tab_color(String demand_tab_color) {
        this.demand_tab_color = demand_tab_color;
    }
}
