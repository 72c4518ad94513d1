/*
 * Carries one customer record as private String properties, each with a getter and setter pair
 * that does no checks or conversion. Identity, login, WeChat-related, status-flag and time values
 * sit beside paging values such as total, pageSize and currentPage, so each record also carries
 * list-level numbers. The only constructor sets the avatar URL, and every other field starts as
 * null until its setter runs. Accessor names repeat the snake_case field names exactly, so
 * getUser_id reads user_id.
 */
package com.qualenor.zdbplatform.ui.partner.bean.partnerlist;

/**
 * No no-argument constructor is declared, so any code that builds an instance must pass an avatar
 * URL, or null, to the one-argument constructor.
 */
public class PartnerCustomerBean {

    /**
     * Time values are held as text, so any ordering or date arithmetic requires the caller to
     * parse them first.
     */
    private String add_time;
    private String authentication_status;
    /**
     * Paging numbers such as currentNum, pageSize and currentPage are Strings, so a caller must
     * parse them: Integer.parseInt of "20" gives 20, while a null value makes it throw
     * NumberFormatException.
     */
    private String currentNum;
    private String currentPage;
    private String data_identification;
    private String identity_no;
    /**
     * Flag fields like is_authentication, is_delete, is_finish and is_read are Strings, not
     * booleans, so tests must compare text rather than use them directly as conditions.
     */
    private String is_authentication;
    private String is_delete;
    private String is_finish;
    private String is_read;
    /**
     * oppen_id and x_oppen_id are separate fields with their own accessors; setting one leaves the
     * other unchanged.
     */
    private String oppen_id;
    private String pageSize;
    private String qr_code_url;
    private String register_source;
    private String status;
    /**
     * total and totalPage are independent, and nothing here derives one from the other. A caller
     * that wants pages for 45 items at pageSize 10 must compute ceil(45/10) = 5 itself or rely on
     * totalPage as supplied.
     */
    private String total;
    private String totalPage;
    private String unionid;
    private String user_id;
    private String user_identity;
    private String user_login_name;
    /**
     * Holds the login password value as given, and getUser_login_password returns it as stored.
     */
    private String user_login_password;
    private String user_name;
    private String user_phone;
    private String visit_time;
    private String wx_user_name;
    private String wx_user_phone;
    private String x_oppen_id;
    private String z_number;

    private String wx_user_image_url;//微信用户头像

    /**
     * Stores only the avatar URL; the other fields remain null, so getters such as getUser_name
     * return null until set.
     */
    public PartnerCustomerBean(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }


    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public String getAuthentication_status() {
        return authentication_status;
    }

    public void setAuthentication_status(String authentication_status) {
        this.authentication_status = authentication_status;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getIdentity_no() {
        return identity_no;
    }

    public void setIdentity_no(String identity_no) {
        this.identity_no = identity_no;
    }

    public String getWx_user_phone() {
        return wx_user_phone;
    }

    public void setWx_user_phone(String wx_user_phone) {
        this.wx_user_phone = wx_user_phone;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_login_name() {
        return user_login_name;
    }

    public void setUser_login_name(String user_login_name) {
        this.user_login_name = user_login_name;
    }

    public String getOppen_id() {
        return oppen_id;
    }

    public void setOppen_id(String oppen_id) {
        this.oppen_id = oppen_id;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public String getRegister_source() {
        return register_source;
    }

    public void setRegister_source(String register_source) {
        this.register_source = register_source;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_authentication() {
        return is_authentication;
    }

    public void setIs_authentication(String is_authentication) {
        this.is_authentication = is_authentication;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getWx_user_name() {
        return wx_user_name;
    }

    public void setWx_user_name(String wx_user_name) {
        this.wx_user_name = wx_user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getX_oppen_id() {
        return x_oppen_id;
    }

    public void setX_oppen_id(String x_oppen_id) {
        this.x_oppen_id = x_oppen_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getUser_login_password() {
        return user_login_password;
    }

    public void setUser_login_password(String user_login_password) {
        this.user_login_password = user_login_password;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    /**
     * This setter can replace the URL passed to the constructor, so the constructor value is only
     * an initial one.
     */
    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }
}
