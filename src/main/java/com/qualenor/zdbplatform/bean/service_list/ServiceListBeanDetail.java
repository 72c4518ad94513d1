/*
 * Holds one service or task record as plain mutable state. It carries the same String fields under
 * the same names as ServiceDetailNewBean but has no quotations reference. Each getter returns its
 * field and each setter assigns it, with no validation, conversion or defaults, so every field is
 * null until set. Counts, prices, flags and times are all text, so any parsing or arithmetic
 * happens in calling code.
 */
package com.qualenor.zdbplatform.bean.service_list;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * null.
 */
public class ServiceListBeanDetail {
    /**
     * The paging values are stored as given, and nothing computes totalPage from total and
     * pageSize. Setting a total of "25" and a pageSize of "10" leaves totalPage null until
     * setTotalPage is called.
     */
    private String total;	                        //总条数
    private String currentPage;                      //当前页
    private String totalPage;                        //总页数
    private String pageSize;                         //每页数量
    private String currentNum;

    private String service_id;                      //服务/任务ID
    private String category_id;                     //服务/任务类型
    /**
     * is_top and is_delete are text flags, so an unset one reads as null rather than false, and
     * calling equals on the getter's result without a null check throws NullPointerException.
     */
    private String is_top;                          //是否置顶
    private String remarks;                         //备注
    private String is_delete;                       //是否删除
    private String machine_img_url;                 //图片url
    private String machine_names;                   //机型名称
    private String machine_id;                      //机型id

    private String task_content;                    //任务/服务内容
    /**
     * task_price, price_range and avg are text and are not linked to one another. Setting one
     * never updates the others, and parsing any of them for arithmetic fails on null or
     * non-numeric text.
     */
    private String task_price;                      //价格
    private String price_range;                     //价格区间
    private String avg;                             //平均报价
    /**
     * shareNo, browseNo, zanNo and read_number are counters kept as text. Incrementing one means
     * parsing it, adding, and storing the result through its setter, with null handled before
     * parsing.
     */
    private String shareNo;                         //分享次数
    private String browseNo;                        //浏览次数
    private String zanNo;                         //点赞次数


    /**
     * The start and end times are independent strings, and nothing checks that the start comes
     * before the end.
     */
    private String fb_start_time;                   //发布任期时间段 开始时间
    private String fb_end_time;                     //发布任期时间段 结束时间

    /**
     * service_address, service_city and citys are set separately, and nothing keeps them
     * consistent with one another.
     */
    private String service_address;                 //服务地区
    private String service_city;                 //服务地区
    private String citys;                               //服务全部地区
    private String share_title;                     //分享标题
    private String share_content;                   //分享内容
    private String share_url;                       //分享url
    private String share_img_url;                   //分享图片url
    private String read_number;                     //阅读数
    private String user_identity;                   //用户身份
    private String release_user_id;                 //发布用户id
    private String user_name;                       //发布用户名
    private String status;                          //状态

    /**
     * The publisher's details are plain String copies with no link to any user object, so they
     * change only when their setters are called.
     */
    private String user_phone;                      //发布用户手机号
    private String user_machines;                   //发布用户名下机型
    private String user_age;                        //发布用户年龄
    private String user_address;                    //发布用户地址
    private String user_province_name;              //省份
    private String user_city_name;
    private String user_are_name;
    private String authentication_identity;         //用户认证类型
    /**
     * Sorting records by add_time with compareTo compares characters, which matches time order
     * only when every value uses the same zero-padded layout; as strings, "9" sorts after "10".
     */
    private String add_time;                        //发布时间
    private String check_opinion;                   //审核意见
    private String wx_user_image_url;               //用户头像url

    private String z_number;

    /**
     * Accessor pairs run in ascending character-code order of field name, which puts shareNo
     * before share_content and z_number before zanNo. machine_id and service_city are appended
     * after zanNo.
     */
    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAuthentication_identity() {
        return authentication_identity;
    }

    public void setAuthentication_identity(String authentication_identity) {
        this.authentication_identity = authentication_identity;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getBrowseNo() {
        return browseNo;
    }

    public void setBrowseNo(String browseNo) {
        this.browseNo = browseNo;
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

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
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

    /**
     * The text is stored as given, with no check against totalPage and no fixed first-page number.
     */
    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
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

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getMachine_img_url() {
        return machine_img_url;
    }

    public void setMachine_img_url(String machine_img_url) {
        this.machine_img_url = machine_img_url;
    }

    public String getMachine_names() {
        return machine_names;
    }

    public void setMachine_names(String machine_names) {
        this.machine_names = machine_names;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Any text is accepted, including "0", so a caller dividing total by pageSize must check for
     * zero first.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public String getRead_number() {
        return read_number;
    }

    public void setRead_number(String read_number) {
        this.read_number = read_number;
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

    public String getService_address() {
        return service_address;
    }

    public void setService_address(String service_address) {
        this.service_address = service_address;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getShareNo() {
        return shareNo;
    }

    public void setShareNo(String shareNo) {
        this.shareNo = shareNo;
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

    public String getTask_content() {
        return task_content;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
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

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_age() {
        return user_age;
    }

    public void setUser_age(String user_age) {
        this.user_age = user_age;
    }

    public String getUser_are_name() {
        return user_are_name;
    }

    public void setUser_are_name(String user_are_name) {
        this.user_are_name = user_are_name;
    }

    public String getUser_city_name() {
        return user_city_name;
    }

    public void setUser_city_name(String user_city_name) {
        this.user_city_name = user_city_name;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public String getUser_machines() {
        return user_machines;
    }

    public void setUser_machines(String user_machines) {
        this.user_machines = user_machines;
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

    /**
     * The number is kept exactly as passed, with no format check, so spaces or punctuation remain.
     */
    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_province_name() {
        return user_province_name;
    }

    public void setUser_province_name(String user_province_name) {
        this.user_province_name = user_province_name;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    /**
     * The URL is stored without any well-formedness check, so code loading the image must cope
     * with null or malformed text.
     */
    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public String getZanNo() {
        return zanNo;
    }

    public void setZanNo(String zanNo) {
        this.zanNo = zanNo;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getService_city() {
        return service_city;
    }

    /**
     * Setting service_city leaves service_address and citys unchanged, since each has its own
     * setter.
     */
    public void setService_city(String service_city) {
        this.service_city = service_city;
    }
}
