package com.qualenor.zdbplatform.db.userinfo;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserInfo {
    @Id(autoincrement = true)  //设置ID自增长
    Long id;
    private String unionid;
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;
    private String user_id;
    private String oppen_id;
    private String x_oppen_id;
    private String wx_user_name;
    private String wx_user_phone;
    private String wx_user_image_url;
    private String user_phone;
    private String user_name;
    private String user_login_name;
    private String user_login_password;
    private String register_source;
    private String qr_code_url;
    private String user_identity;
    private String authentication_status;
    private String status;
    private String z_number;
    private String is_delete;
    private String is_read;
    private String identity_no;
    private String authentication_img_url;
    private String authentication_identity;
    private String authentication_name;
    private String is_authentication;
    private String start_time;
    private String end_time;
    private String user_gender;
    private String user_age;
    private String user_profile;
    private String user_province_id;
    private String user_province_name;
    private String user_city_id;
    private String user_city_name;
    private String user_are_id;
    private String user_are_name;
    private String user_address;
    private String user_remark;
    private String user_id_just_url;
    private String user_id_back_url;
    private String user_phone_province_id;
    private String user_phone_province_name;
    private String user_phone_city_id;
    private String user_phone_city_name;
    private String add_time;
    private String update_time;
    private String update_admin;
    private String update_admin_name;

    public String getUpdate_admin_name() {
        return update_admin_name;
    }

    public void setUpdate_admin_name(String update_admin_name) {
        this.update_admin_name = update_admin_name;
    }

    public String getUpdate_admin() {
        return update_admin;
    }

    public void setUpdate_admin(String update_admin) {
        this.update_admin = update_admin;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUser_phone_city_name() {
        return user_phone_city_name;
    }

    public void setUser_phone_city_name(String user_phone_city_name) {
        this.user_phone_city_name = user_phone_city_name;
    }

    public String getUser_phone_city_id() {
        return user_phone_city_id;
    }

    public void setUser_phone_city_id(String user_phone_city_id) {
        this.user_phone_city_id = user_phone_city_id;
    }

    public String getUser_phone_province_name() {
        return user_phone_province_name;
    }

    public void setUser_phone_province_name(String user_phone_province_name) {
        this.user_phone_province_name = user_phone_province_name;
    }

    public String getUser_phone_province_id() {
        return user_phone_province_id;
    }

    public void setUser_phone_province_id(String user_phone_province_id) {
        this.user_phone_province_id = user_phone_province_id;
    }

    public String getUser_id_back_url() {
        return user_id_back_url;
    }

    public void setUser_id_back_url(String user_id_back_url) {
        this.user_id_back_url = user_id_back_url;
    }

    public String getUser_id_just_url() {
        return user_id_just_url;
    }

    public void setUser_id_just_url(String user_id_just_url) {
        this.user_id_just_url = user_id_just_url;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_are_name() {
        return user_are_name;
    }

    public void setUser_are_name(String user_are_name) {
        this.user_are_name = user_are_name;
    }

    public String getUser_are_id() {
        return user_are_id;
    }

    public void setUser_are_id(String user_are_id) {
        this.user_are_id = user_are_id;
    }

    public String getUser_city_name() {
        return user_city_name;
    }

    public void setUser_city_name(String user_city_name) {
        this.user_city_name = user_city_name;
    }

    public String getUser_city_id() {
        return user_city_id;
    }

    public void setUser_city_id(String user_city_id) {
        this.user_city_id = user_city_id;
    }

    public String getUser_province_name() {
        return user_province_name;
    }

    public void setUser_province_name(String user_province_name) {
        this.user_province_name = user_province_name;
    }

    public String getUser_province_id() {
        return user_province_id;
    }

    public void setUser_province_id(String user_province_id) {
        this.user_province_id = user_province_id;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }

    public String getUser_age() {
        return user_age;
    }

    public void setUser_age(String user_age) {
        this.user_age = user_age;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getIs_authentication() {
        return is_authentication;
    }

    public void setIs_authentication(String is_authentication) {
        this.is_authentication = is_authentication;
    }

    public String getAuthentication_name() {
        return authentication_name;
    }

    public void setAuthentication_name(String authentication_name) {
        this.authentication_name = authentication_name;
    }

    public String getAuthentication_identity() {
        return authentication_identity;
    }

    public void setAuthentication_identity(String authentication_identity) {
        this.authentication_identity = authentication_identity;
    }

    public String getAuthentication_img_url() {
        return authentication_img_url;
    }

    public void setAuthentication_img_url(String authentication_img_url) {
        this.authentication_img_url = authentication_img_url;
    }

    public String getIdentity_no() {
        return identity_no;
    }

    public void setIdentity_no(String identity_no) {
        this.identity_no = identity_no;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthentication_status() {
        return authentication_status;
    }

    public void setAuthentication_status(String authentication_status) {
        this.authentication_status = authentication_status;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public String getRegister_source() {
        return register_source;
    }

    public void setRegister_source(String register_source) {
        this.register_source = register_source;
    }

    public String getUser_login_password() {
        return user_login_password;
    }

    public void setUser_login_password(String user_login_password) {
        this.user_login_password = user_login_password;
    }

    public String getUser_login_name() {
        return user_login_name;
    }

    public void setUser_login_name(String user_login_name) {
        this.user_login_name = user_login_name;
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

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getWx_user_phone() {
        return wx_user_phone;
    }

    public void setWx_user_phone(String wx_user_phone) {
        this.wx_user_phone = wx_user_phone;
    }

    public String getWx_user_name() {
        return wx_user_name;
    }

    public void setWx_user_name(String wx_user_name) {
        this.wx_user_name = wx_user_name;
    }

    public String getX_oppen_id() {
        return x_oppen_id;
    }

    public void setX_oppen_id(String x_oppen_id) {
        this.x_oppen_id = x_oppen_id;
    }

    public String getOppen_id() {
        return oppen_id;
    }

    public void setOppen_id(String oppen_id) {
        this.oppen_id = oppen_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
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

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long value) {
        this.id = value;
    }
    @Generated(hash = 840316604)
    public UserInfo(Long id, String unionid, String currentPage, String totalPage, String total, String pageSize,
            String currentNum, String user_id, String oppen_id, String x_oppen_id, String wx_user_name,
            String wx_user_phone, String wx_user_image_url, String user_phone, String user_name, String user_login_name,
            String user_login_password, String register_source, String qr_code_url, String user_identity,
            String authentication_status, String status, String z_number, String is_delete, String is_read,
            String identity_no, String authentication_img_url, String authentication_identity,
            String authentication_name, String is_authentication, String start_time, String end_time,
            String user_gender, String user_age, String user_profile, String user_province_id,
            String user_province_name, String user_city_id, String user_city_name, String user_are_id,
            String user_are_name, String user_address, String user_remark, String user_id_just_url,
            String user_id_back_url, String user_phone_province_id, String user_phone_province_name,
            String user_phone_city_id, String user_phone_city_name, String add_time, String update_time,
            String update_admin, String update_admin_name) {
        this.id = id;
        this.unionid = unionid;
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        this.total = total;
        this.pageSize = pageSize;
        this.currentNum = currentNum;
        this.user_id = user_id;
        this.oppen_id = oppen_id;
        this.x_oppen_id = x_oppen_id;
        this.wx_user_name = wx_user_name;
        this.wx_user_phone = wx_user_phone;
        this.wx_user_image_url = wx_user_image_url;
        this.user_phone = user_phone;
        this.user_name = user_name;
        this.user_login_name = user_login_name;
        this.user_login_password = user_login_password;
        this.register_source = register_source;
        this.qr_code_url = qr_code_url;
        this.user_identity = user_identity;
        this.authentication_status = authentication_status;
        this.status = status;
        this.z_number = z_number;
        this.is_delete = is_delete;
        this.is_read = is_read;
        this.identity_no = identity_no;
        this.authentication_img_url = authentication_img_url;
        this.authentication_identity = authentication_identity;
        this.authentication_name = authentication_name;
        this.is_authentication = is_authentication;
        this.start_time = start_time;
        this.end_time = end_time;
        this.user_gender = user_gender;
        this.user_age = user_age;
        this.user_profile = user_profile;
        this.user_province_id = user_province_id;
        this.user_province_name = user_province_name;
        this.user_city_id = user_city_id;
        this.user_city_name = user_city_name;
        this.user_are_id = user_are_id;
        this.user_are_name = user_are_name;
        this.user_address = user_address;
        this.user_remark = user_remark;
        this.user_id_just_url = user_id_just_url;
        this.user_id_back_url = user_id_back_url;
        this.user_phone_province_id = user_phone_province_id;
        this.user_phone_province_name = user_phone_province_name;
        this.user_phone_city_id = user_phone_city_id;
        this.user_phone_city_name = user_phone_city_name;
        this.add_time = add_time;
        this.update_time = update_time;
        this.update_admin = update_admin;
        this.update_admin_name = update_admin_name;
    }
    @Generated(hash = 1279506501)
    public UserInfo() {
    }

}
