package com.qualenor.zdbplatform.utils;

/**
 * Field holder for a user record with no constructor or accessors. The comment above each field
 * gives its source key and meaning. Coded values such as user_gender, user_identity,
 * is_authentication and status are Integer, so a missing value stays null rather than becoming 0.
 */
public class Test {
    //	        "user_id": 主键,
    private String user_id;
    //	        "user_name": 名称,
    private String user_name;
    //	        "user_age": 年龄,
    private Integer user_age;
    //	        "user_gender": 性别(1男 0女),
    private Integer user_gender;
    //	        "user_profile": 简介,
    private String user_profile;
    //	        "user_phone": 手机号,
    private String user_phone;
    //	        "user_province_id": 用户所在省id内容待定,
    private String user_province_id;
    //	        "user_province_name": 用户所在省内容待定,
    private String user_province_name;
    //	        "user_city_id": 用户所在地市id,
    private String user_city_id;
    //	        "user_city_name": 用户所在地市,
    private String user_city_name;
    //	        "user_are_id": 区县id,
    private String user_are_id;
    //	        "user_are_name": 区县名称,
    private String user_are_name;
    //	        "user_identity": 用户身份（0无；1农户;2物流公司;3承包方），
    private Integer user_identity;
    //	        "user_id_just_url": 用户身份证正面照片,
    private String user_id_just_url;
    //	        "user_id_back_url": 用户身份证背面照片,
    private String user_id_back_url;
    //	        "is_authentication": 是否认证（0否 1是）,
    private Integer is_authentication;
    //	        "authentication_identity": 认证身份(与user_identity同类型),
    private Integer authentication_identity;
    //	        "authentication_name": 认证公司名称,
    private String authentication_name;
    //	        "identity_no": 身份证号,
    private String identity_no;
    //	        "z_number": 点赞量,
    private Integer z_number;
    //	        "user_login_name": 用户登录账号,
    private String user_login_name;
    //	        "user_login_password": 用户登录密码,
    private String user_login_password;
    //	        "wx_user_name": 微信用户名 ,
    private String wx_user_name;
    //	        "oppen_id": 微信用户识别码,
    private String oppen_id;
    //	        "wx_user_phone": 微信登录手机号,
    private String wx_user_phone;
    //	        "wx_user_image_url": 微信用户照片,
    private String wx_user_image_url;
    //	        "is_read": 是否已读(0未读 1已读),
    private Integer is_read;
    //	        "is_delete": 是否删除(0未删除 1删除),
    private Integer is_delete;
    //	        "authentication_status": 认证状态 (0审核中 1审核、作废),
    private Integer authentication_status;
    //	        "start_time": 开始时间,
    private String start_time;
    //	        "end_time": 结束时间,
    private String end_time;
    //	        "add_time": 新建时间,
    private String add_time;
    //	        "update_time": 修改时间,
    private String update_time;
    //	        "update_admin": 修改人ID,
    private String update_admin;
    //	        "update_admin_name": 修改人名称,
    private String update_admin_name;
    //	        "authentication_img_url": 认证图片路径,
    private String authentication_img_url;
    //	        "x_oppen_id": 分销微信用户ID,
    private String x_oppen_id;
    //	        "qr_code_url": 带参数二维码路径,
    private String qr_code_url;
    //	        "user_phone_province_id": 用户手机号运营商归属省颜色,
    private String user_phone_province_id;
    //	        "user_phone_province_name": 用户手机号运营商归属省名称,
    private String user_phone_province_name;
    //	        "user_phone_city_id": 用户手机号运营商归属地id,
    private String user_phone_city_id;
    //	        "user_phone_city_name": 用户手机号运营商归属地市名称,
    private String user_phone_city_name;
    //	        "user_address": 用户详细住址,
    private String user_address;
    //	        "user_remark": 用户备注,
    private String user_remark;
    //	        "status": 用户状态(-1锁定 1激活),
    private Integer status;
    //	        "register_source": 注册来源（0移动端 1网站端）,
    private Integer register_source;
    //	        "unionid": 开放平台的唯一帐号,
    private String unionid;
}
