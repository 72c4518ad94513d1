/*
 * Holds one user's account, profile and status values as plain properties. Each has a getter that
 * returns the stored value and a setter that replaces it, with no checks, trimming or copying.
 * Identifiers and contact fields are mostly Strings, but x_oppen_id, wx_user_phone and z_number
 * are typed Object. The status-style fields are ints that read 0 when never set.
 */
package com.qualenor.zdbplatform.bean.group_purchase_order;

public class UserBean {
    private String user_id;
    /**
     * unionid and oppen_id are independent Strings, and nothing here derives one from the other or
     * checks that either is present.
     */
    private String unionid;
    private String oppen_id;
    /**
     * x_oppen_id is Object while oppen_id is a String. Code that treats them alike must convert
     * first, because x_oppen_id may hold a non-String value or null.
     */
    private Object x_oppen_id;
    private String wx_user_name;
    /**
     * wx_user_phone is Object while user_phone is a String. The two phone fields are never copied
     * into each other here, so setting one leaves the other as it was.
     */
    private Object wx_user_phone;
    private String wx_user_image_url;
    private String user_phone;
    private String user_name;
    private String user_login_name;
    /**
     * user_login_password is stored and returned exactly as set. No transformation happens in
     * either accessor, so getUser_login_password hands back the same String that was passed in.
     */
    private String user_login_password;
    /**
     * register_source, user_identity, authentication_status and status are ints with no range
     * check here. An unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int register_source;
    private String qr_code_url;
    private int user_identity;
    private int authentication_status;
    private int status;
    /**
     * z_number accepts any value or null, so a caller must check its runtime type before using it.
     */
    private Object z_number;
    /**
     * is_delete, is_read and is_authentication are int flags, not booleans, and any int set is
     * kept as it is.
     */
    private int is_delete;
    private String add_time;
    private int is_read;
    /**
     * identity_no is kept as a String, so a value like "0012" keeps its leading zeros, which an
     * int field would drop.
     */
    private String identity_no;
    /**
     * is_authentication and authentication_status are separate fields. Setting one does not change
     * the other, so callers must keep them consistent.
     */
    private int is_authentication;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOppen_id() {
        return oppen_id;
    }

    public void setOppen_id(String oppen_id) {
        this.oppen_id = oppen_id;
    }

    public Object getX_oppen_id() {
        return x_oppen_id;
    }

    public void setX_oppen_id(Object x_oppen_id) {
        this.x_oppen_id = x_oppen_id;
    }

    public String getWx_user_name() {
        return wx_user_name;
    }

    public void setWx_user_name(String wx_user_name) {
        this.wx_user_name = wx_user_name;
    }

    public Object getWx_user_phone() {
        return wx_user_phone;
    }

    public void setWx_user_phone(Object wx_user_phone) {
        this.wx_user_phone = wx_user_phone;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_login_name() {
        return user_login_name;
    }

    public void setUser_login_name(String user_login_name) {
        this.user_login_name = user_login_name;
    }

    public String getUser_login_password() {
        return user_login_password;
    }

    public void setUser_login_password(String user_login_password) {
        this.user_login_password = user_login_password;
    }

    public int getRegister_source() {
        return register_source;
    }

    public void setRegister_source(int register_source) {
        this.register_source = register_source;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public int getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(int user_identity) {
        this.user_identity = user_identity;
    }

    public int getAuthentication_status() {
        return authentication_status;
    }

    public void setAuthentication_status(int authentication_status) {
        this.authentication_status = authentication_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getZ_number() {
        return z_number;
    }

    public void setZ_number(Object z_number) {
        this.z_number = z_number;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getIdentity_no() {
        return identity_no;
    }

    public void setIdentity_no(String identity_no) {
        this.identity_no = identity_no;
    }

    public int getIs_authentication() {
        return is_authentication;
    }

    public void setIs_authentication(int is_authentication) {
        this.is_authentication = is_authentication;
    }
}
