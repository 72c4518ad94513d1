/*
 * Holds 38 String fields, each with a plain getter and setter, and no other logic, so every value
 * is null until set and is returned exactly as stored. Most names are snake_case, but currentNum,
 * currentPage, pageSize, sumMoney, total and totalPage are camelCase, so code that matches fields
 * by name must use each spelling as declared. It shares many field names with ListBean, such as
 * work_money and sub_till_id, yet the two classes are unrelated types and nothing copies values
 * between them.
 */
package com.qualenor.zdbplatform.bean.worklogdetail;

public class UserWorkLogsBean {
    private String add_time;
    /**
     * Each location id sits beside its name, and the two are set separately, so nothing here keeps
     * a pair consistent.
     */
    private String are_id;
    private String are_name;
    private String city_id;
    private String city_name;
    /**
     * currentNum, currentPage, pageSize, total and totalPage are String, so any comparison between
     * them must parse first: as text, "9" compares greater than "10".
     */
    private String currentNum;
    private String currentPage;
    private String demand_order_id;
    private String detail_address;
    /**
     * detail_id, demand_order_id and product_order_id are separate id strings, and nothing checks
     * any link between them.
     */
    private String detail_id;
    /**
     * is_delete and is_sign are String, not boolean, so checks on them compare text and must allow
     * for null.
     */
    private String is_delete;
    private String is_sign;
    /**
     * list is a single String, not a collection; it holds whatever text was set and is never split
     * or parsed here.
     */
    private String list;
    private String pageSize;
    private String page_order_img;
    private String product_order_id;
    private String province_id;
    private String province_name;
    private String remarks;
    private String service_work_money;
    /**
     * The four share_ fields are independent strings; setting one does not fill or check the
     * others.
     */
    private String share_content;
    private String share_img_url;
    private String share_title;
    private String share_url;
    private String sign_img_url;
    /**
     * Only sub_till_id exists here; unlike ListBean, there is no second subtill_id field.
     */
    private String sub_till_id;
    /**
     * sumMoney is set independently of work_money and service_work_money; this class never
     * computes it from them.
     */
    private String sumMoney;
    private String total;
    private String totalPage;
    /**
     * user_coupon_ids is one String even though the name is plural; this class never splits it
     * into separate ids.
     */
    private String user_coupon_ids;
    private String user_id;
    private String user_work_logs_id;
    private String work_area;
    private String work_content;
    private String work_land;
    /**
     * work_land_count is stored separately from work_land; nothing here derives one from the other
     * or keeps them in step.
     */
    private String work_land_count;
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

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    /**
     * Returns the stored String as is, never an empty list or a parsed value, and null if setList
     * was never called.
     */
    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPage_order_img() {
        return page_order_img;
    }

    public void setPage_order_img(String page_order_img) {
        this.page_order_img = page_order_img;
    }

    public String getProduct_order_id() {
        return product_order_id;
    }

    public void setProduct_order_id(String product_order_id) {
        this.product_order_id = product_order_id;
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

    public String getService_work_money() {
        return service_work_money;
    }

    public void setService_work_money(String service_work_money) {
        this.service_work_money = service_work_money;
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

    public String getSign_img_url() {
        return sign_img_url;
    }

    public void setSign_img_url(String sign_img_url) {
        this.sign_img_url = sign_img_url;
    }

    public String getSub_till_id() {
        return sub_till_id;
    }

    public void setSub_till_id(String sub_till_id) {
        this.sub_till_id = sub_till_id;
    }

    /**
     * Returns the stored text only; no total is calculated here.
     */
    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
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

    /**
     * Returns the raw text; this class offers no access to single ids.
     */
    public String getUser_coupon_ids() {
        return user_coupon_ids;
    }

    public void setUser_coupon_ids(String user_coupon_ids) {
        this.user_coupon_ids = user_coupon_ids;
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

    public String getWork_land_count() {
        return work_land_count;
    }

    public void setWork_land_count(String work_land_count) {
        this.work_land_count = work_land_count;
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

    /**
     * Stores the text unchanged, with no format check, so any string, empty or null, is accepted.
     */
    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }
}
