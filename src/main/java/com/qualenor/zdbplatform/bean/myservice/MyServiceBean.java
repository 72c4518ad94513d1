/*
 * Carries one record's fields, all as String, with five paging values first, then service, task,
 * machine, share, status and user details, each with a getter and setter. No member parses, checks
 * or defaults anything, so every getter returns null until its setter has run and otherwise
 * returns exactly the text last stored. Numeric-looking values such as price, read count and age
 * therefore stay text, and any caller that compares or sums them must convert them first.
 */
package com.qualenor.zdbplatform.bean.myservice;

public class MyServiceBean {


    /**
     * The five paging values are declared together ahead of the per-record fields. total and
     * pageSize, for example "45" and "10", become 45 and 10 only after Integer.parseInt, which
     * throws NumberFormatException on null, empty or non-digit text.
     */
    private String total;
    private String pageSize;
    private String currentNum;
    private String currentPage;
    private String totalPage;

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

    /**
     * 服务配置id
     */

    private String service_id;

    /**
     * From here on, each field is declared directly above its getter and setter, and its Chinese
     * Javadoc sits on the field, not on the accessors.
     */
    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    /**
     * 任务内容
     */

    private String task_content;

    public String getTask_content() {
        return task_content;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    /**
     * 任务单价
     */

    private String task_price;

    /**
     * task_price is text: Integer.parseInt rejects a value such as "12.50", while new
     * BigDecimal("12.50") keeps both decimal places, so the parse must match the stored form.
     */
    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    /**
     * 服务城市
     */

    private String service_city;

    public String getService_city() {
        return service_city;
    }

    public void setService_city(String service_city) {
        this.service_city = service_city;
    }

    /**
     * 机器图片路径
     */

    private String machine_img_url;

    public String getMachine_img_url() {
        return machine_img_url;
    }

    public void setMachine_img_url(String machine_img_url) {
        this.machine_img_url = machine_img_url;
    }

    /**
     * 备注
     */

    private String remarks;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * machine_id（机器ID）
     */

    private String machine_id;

    /**
     * machine_id and service_id are ids kept as text, so leading zeros or non-digit characters
     * come back unchanged.
     */
    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    /**
     * 添加时间
     */

    private String add_time;

    /**
     * add_time is returned exactly as stored, with no date parsing or time-zone handling here.
     */
    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    /**
     * 分享标题
     */

    private String share_title;

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    /**
     * 分享内容
     */

    private String share_content;

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    /**
     * 分享图像url
     */

    private String share_img_url;

    public String getShare_img_url() {
        return share_img_url;
    }

    public void setShare_img_url(String share_img_url) {
        this.share_img_url = share_img_url;
    }

    /**
     * 状态
     */

    private String status;

    /**
     * status, is_delete and is_top are Strings, so tests on them need equals on the text; == only
     * matches the same String object.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 阅读数量
     */

    private String read_number;

    public String getRead_number() {
        return read_number;
    }

    public void setRead_number(String read_number) {
        this.read_number = read_number;
    }

    /**
     * 是否删除
     */

    private String is_delete;

    /**
     * ContentBean keeps its is_delete as an int that defaults to 0, but this one defaults to null,
     * so code handling both types cannot treat them alike.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * 发布人id
     */

    private String release_user_id;

    public String getRelease_user_id() {
        return release_user_id;
    }

    public void setRelease_user_id(String release_user_id) {
        this.release_user_id = release_user_id;
    }

    /**
     * 置顶
     */

    private String is_top;

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    /**
     * 分享的url
     */

    private String share_url;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * z_number has no Javadoc; it is stored and returned like the other fields, with no
     * conversion.
     */
    private String z_number;

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }


    /**
     * 分类id
     */

    private String category_id;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    /**
     * 用户名
     */

    private String user_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * 用户年龄
     */

    private String user_age;

    /**
     * user_age is text: Integer.parseInt("25") gives 25, while null or "" throws
     * NumberFormatException, so guard before parsing.
     */
    public String getUser_age() {
        return user_age;
    }

    public void setUser_age(String user_age) {
        this.user_age = user_age;
    }

    /**
     * 省分名称
     */

    private String user_province_name;

    public String getUser_province_name() {
        return user_province_name;
    }

    public void setUser_province_name(String user_province_name) {
        this.user_province_name = user_province_name;
    }

    /**
     * 城市名
     */

    private String user_city_name;

    public String getUser_city_name() {
        return user_city_name;
    }

    public void setUser_city_name(String user_city_name) {
        this.user_city_name = user_city_name;
    }

    /**
     * 用户头像
     */

    private String wx_user_image_url;

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    private String machine_names;

    /**
     * machine_names, and citys below, are each one String despite plural names; this class never
     * splits or joins them.
     */
    public String getMachine_names() {
        return machine_names;
    }

    public void setMachine_names(String machine_names) {
        this.machine_names = machine_names;
    }

    /**
     * 城市名称
     */

    private String citys;

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    /**
     * 用户身份
     */

    private String user_identity;

    /**
     * user_identity and authentication_identity are separate fields with no link enforced here, so
     * setting one leaves the other unchanged.
     */
    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    /**
     * 认证身份
     */

    private String authentication_identity;

    public String getAuthentication_identity() {
        return authentication_identity;
    }

    public void setAuthentication_identity(String authentication_identity) {
        this.authentication_identity = authentication_identity;
    }
}
