/*
 * Flat, mutable holder of 56 String fields and three lists (DemandsBean entries, demandIds and
 * least_times). Each field has only a plain getter and setter. Some values have both a String and
 * a List form under related names, such as least_timestr and least_times. No code here derives one
 * from the other, so each is set on its own. Money, counts, paging numbers and times are all text
 * and must be parsed before use.
 */
package com.qualenor.zdbplatform.bean.group_order;

import java.util.List;

public class ListBean {

    /**
     * add_time, check_time, task_start_time, task_end_time and update_time are unparsed strings.
     * Ordering or duration math needs conversion by the caller, because String comparison orders
     * by characters, not by time.
     */
    private String add_time;
    /**
     * category_id, check_user_id, demand_group_id and release_user_id are strings, so equality
     * checks must use equals rather than ==.
     */
    private String category_id;
    private String check_opinion;
    private String check_time;
    private String check_user_id;
    /**
     * currentNum, currentPage, pageSize, total and totalPage are plain text on the same object as
     * the entry data. Nothing here computes totalPage from total and pageSize. For example, with
     * total "45" and pageSize "10", a caller that wants 5 pages must compute (45 + 10 - 1) / 10
     * itself after parsing.
     */
    private String currentNum;
    private String currentPage;
    /**
     * The accessor names match deman_details exactly; renaming the field or its accessors alone
     * would split the bean property.
     */
    private String deman_details;
    private String demand_group_id;
    private String demand_img;
    private String demand_name;
    private String demand_sub_name;
    /**
     * demand_tab and demand_tab_color are independent strings with no enforced format; each getter
     * returns whatever text was last set.
     */
    private String demand_tab;
    private String demand_tab_color;
    /**
     * ensure_money, task_deposit, task_price, totalEnsure_money, maxPrice and minPrice are
     * strings. BigDecimal parsing keeps decimals exact: new BigDecimal("100.50") added to new
     * BigDecimal("20") gives 120.50, whereas double arithmetic may round.
     */
    private String ensure_money;
    /**
     * The is_ fields are strings rather than booleans, so their getters take the getIs_ form, and
     * this class fixes no set of accepted values.
     */
    private String is_authentication;
    private String is_delete;
    private String is_demand_type;
    private String is_money;
    private String is_phone;
    private String is_top;
    /**
     * least_timestr and the least_times list are stored separately; setting one leaves the other
     * unchanged.
     */
    private String least_timestr;
    /**
     * machine_num, task_num, task_block_num and read_number are text. Integer.parseInt("8") gives
     * 8, but a null or empty value makes it throw NumberFormatException.
     */
    private String machine_num;
    private String pageSize;
    /**
     * pay_status and payment_type are separate strings, and this class does not tie one to the
     * other.
     */
    private String pay_status;
    private String payment_type;
    private String read_number;
    private String release_type;
    private String release_user_id;
    private String remarks;
    /**
     * The share_ strings are stored as given; share_img_url is not checked as a URL.
     */
    private String share_content;
    private String share_img_url;
    private String share_title;
    /**
     * status accepts any string, null included, and this class defines no allowed set of values.
     */
    private String status;
    private String task_block_num;
    /**
     * task_cycle is kept as text with no unit or range enforced here.
     */
    private String task_cycle;
    private String task_deposit;
    private String task_end_time;
    private String task_num;
    private String task_price;
    private String task_start_time;
    private String total;
    /**
     * Nothing in this class computes the total fields from other fields or from demands; each
     * holds only what its setter last received.
     */
    private String totalEnsure_money;
    private String totalMachine_num;
    private String totalPage;
    private String totalTask_num;
    private String update_time;
    private String z_number;
    /**
     * demand_citys is a single String, separate from the demands list; nothing here splits it or
     * relates it to that list.
     */
    private String demand_citys;

    /**
     * maxPrice and minPrice are set independently, and no ordering between them is checked. A
     * caller that needs minPrice to be at most maxPrice must compare the parsed values itself, for
     * example 30 against 45.
     */
    private String maxPrice;

    private String minPrice;

    /**
     * needMachine_num and needTask_num are text like the other counts; they are not computed here
     * from machine_num, task_num or their totals.
     */
    private String needMachine_num;

    private String needTask_num;

    /**
     * land_ids, land_img_url and land_coordinate are single strings, and this class does not parse
     * any structure inside them.
     */
    private String land_ids;

    private String land_img_url;

    private String land_coordinate;

    /**
     * demands, demandIds and least_times are returned and stored by reference. A caller that adds
     * to the list from getDemands changes this object, and a null list stays null.
     */
    private List<DemandsBean> demands;

    /**
     * demandIds is a separate list of strings; it is not kept in step with the ids inside demands.
     */
    private List<String> demandIds;

    private List<String> least_times;

    /**
     * Each setter assigns its argument as given, null included, and each getter returns the field
     * unchanged; no accessor touches another field.
     */
    public String getDemand_citys() {
        return demand_citys;
    }

    public void setDemand_citys(String demand_citys) {
        this.demand_citys = demand_citys;
    }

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

    public String getCheck_opinion() {
        return check_opinion;
    }

    public void setCheck_opinion(String check_opinion) {
        this.check_opinion = check_opinion;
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

    public String getDemand_group_id() {
        return demand_group_id;
    }

    public void setDemand_group_id(String demand_group_id) {
        this.demand_group_id = demand_group_id;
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

    public String getDemand_tab() {
        return demand_tab;
    }

    public void setDemand_tab(String demand_tab) {
        this.demand_tab = demand_tab;
    }

    public String getDemand_tab_color() {
        return demand_tab_color;
    }

    public void setDemand_tab_color(String demand_tab_color) {
        this.demand_tab_color = demand_tab_color;
    }

    public String getEnsure_money() {
        return ensure_money;
    }

    public void setEnsure_money(String ensure_money) {
        this.ensure_money = ensure_money;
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

    public String getLeast_timestr() {
        return least_timestr;
    }

    public void setLeast_timestr(String least_timestr) {
        this.least_timestr = least_timestr;
    }

    public String getMachine_num() {
        return machine_num;
    }

    public void setMachine_num(String machine_num) {
        this.machine_num = machine_num;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalEnsure_money() {
        return totalEnsure_money;
    }

    public void setTotalEnsure_money(String totalEnsure_money) {
        this.totalEnsure_money = totalEnsure_money;
    }

    public String getTotalMachine_num() {
        return totalMachine_num;
    }

    public void setTotalMachine_num(String totalMachine_num) {
        this.totalMachine_num = totalMachine_num;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalTask_num() {
        return totalTask_num;
    }

    public void setTotalTask_num(String totalTask_num) {
        this.totalTask_num = totalTask_num;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public List<DemandsBean> getDemands() {
        return demands;
    }

    /**
     * Replacing demands does not update demandIds, demand_citys or any of the total fields.
     */
    public void setDemands(List<DemandsBean> demands) {
        this.demands = demands;
    }

    public List<String> getDemandIds() {
        return demandIds;
    }

    public void setDemandIds(List<String> demandIds) {
        this.demandIds = demandIds;
    }

    public List<String> getLeast_times() {
        return least_times;
    }

    public void setLeast_times(List<String> least_times) {
        this.least_times = least_times;
    }

    public String getNeedMachine_num() {
        return needMachine_num;
    }

    public void setNeedMachine_num(String needMachine_num) {
        this.needMachine_num = needMachine_num;
    }

    public String getNeedTask_num() {
        return needTask_num;
    }

    public void setNeedTask_num(String needTask_num) {
        this.needTask_num = needTask_num;
    }

    public String getLand_img_url() {
        return land_img_url;
    }

    public void setLand_img_url(String land_img_url) {
        this.land_img_url = land_img_url;
    }

    public String getLand_coordinate() {
        return land_coordinate;
    }

    public void setLand_coordinate(String land_coordinate) {
        this.land_coordinate = land_coordinate;
    }

    public String getLand_ids() {
        return land_ids;
    }

    public void setLand_ids(String land_ids) {
        this.land_ids = land_ids;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

}
