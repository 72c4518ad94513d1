/*
 * Holds one service entry as String properties: paging counters, the task and its price, location,
 * machine and share fields, status flags, and a second group of user details such as name, age,
 * region and identity. Every field starts null and changes only through its setter, which stores
 * the argument unchecked. Because counts, prices, flags and ages are all text, any comparison or
 * arithmetic falls to the caller, who must also handle null and malformed values. Paging fields
 * and entry fields share one object, so a single instance can carry both a record and list
 * position data.
 */
package com.qualenor.zdbplatform.bean.service_detail;

public class ServiceDetailBean {

    /**
     * The five paging counters are independent text; total "25" with pageSize "10" does not set
     * totalPage to "3", so whoever fills them must keep them consistent.
     */
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;

    private String service_id;
    private String  task_content;
    /**
     * task_price stays text, so no floating-point rounding happens here, but string order differs
     * from numeric order: "100" sorts before "20".
     */
    private String  task_price;
    private String  service_city;
    private String  machine_img_url;
    private String  remarks;
    private String  machine_id;
    /**
     * add_time is kept as raw text; ordering entries by it only works if every value shares one
     * sortable format.
     */
    private String  add_time;
    private String  share_title;
    private String  share_content;
    private String  share_img_url;
    /**
     * status, is_delete and is_top are strings, not booleans or enums, so checks compare text and
     * must decide how a null value counts.
     */
    private String  status;
    /**
     * read_number is text, so incrementing a read count means parsing, adding one and writing the
     * new string back with setRead_number.
     */
    private String  read_number;
    private String  is_delete;
    private String  release_user_id;
    private String  is_top;
    private String  share_url;
    /**
     * z_number has no rule of its own here; it is stored and returned as given.
     */
    private String  z_number;
    private String  category_id;

    //详细信息
    private String  user_name;
    /**
     * user_age is text, so an age check must parse it and handle null or non-numeric input first.
     */
    private String  user_age;
    private String  user_province_name;
    private String  user_city_name;
    private String  wx_user_image_url;
    /**
     * machine_names and citys each hold one String despite plural names; nothing here splits them,
     * so any list format is fixed by whoever sets them.
     */
    private String  machine_names;
    private String  citys;
    /**
     * user_identity and authentication_identity are separate fields, and setting one does not
     * change the other.
     */
    private String  user_identity;
    private String  authentication_identity;

    public String getCurrentPage() {
        return currentPage;
    }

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

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getTask_content() {
        return task_content;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    public String getTask_price() {
        return task_price;
    }

    /**
     * Accepts any text, including an empty string, with no currency or decimal check.
     */
    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public String getService_city() {
        return service_city;
    }

    public void setService_city(String service_city) {
        this.service_city = service_city;
    }

    public String getMachine_img_url() {
        return machine_img_url;
    }

    public void setMachine_img_url(String machine_img_url) {
        this.machine_img_url = machine_img_url;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRead_number() {
        return read_number;
    }

    /**
     * Stores the count text as given; a value such as "-1" or "abc" is accepted unchanged.
     */
    public void setRead_number(String read_number) {
        this.read_number = read_number;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getRelease_user_id() {
        return release_user_id;
    }

    public void setRelease_user_id(String release_user_id) {
        this.release_user_id = release_user_id;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_age() {
        return user_age;
    }

    public void setUser_age(String user_age) {
        this.user_age = user_age;
    }

    public String getUser_province_name() {
        return user_province_name;
    }

    public void setUser_province_name(String user_province_name) {
        this.user_province_name = user_province_name;
    }

    public String getUser_city_name() {
        return user_city_name;
    }

    public void setUser_city_name(String user_city_name) {
        this.user_city_name = user_city_name;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getMachine_names() {
        return machine_names;
    }

    public void setMachine_names(String machine_names) {
        this.machine_names = machine_names;
    }

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public String getAuthentication_identity() {
        return authentication_identity;
    }

    public void setAuthentication_identity(String authentication_identity) {
        // Like every setter here, this is a plain assignment: it overwrites the previous value,
        // including with null.
        this.authentication_identity = authentication_identity;
    }
}
