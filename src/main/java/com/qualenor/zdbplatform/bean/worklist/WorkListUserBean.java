/*
 * Holds one user's profile as plain String fields, each with a getter and setter, and lets it
 * cross Android process or component boundaries as a Parcelable. writeToParcel flattens the fields
 * into a Parcel in a fixed order, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads them back in that same order. The write list and the read list form one
 * contract: a field added, removed or moved in one must be changed the same way in the other, or
 * every later value shifts into the wrong field. No field is validated or defaulted, so any of
 * them may be null.
 */
package com.qualenor.zdbplatform.bean.worklist;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkListUserBean implements Parcelable {

    /**
     * All 22 fields are String and start null, so a caller that needs a number or a boolean must
     * parse the text itself and handle null.
     */
    private String user_id;
    private String unionid;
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
    /**
     * is_delete, is_read and is_authentication are String like the rest, not boolean, so checks on
     * them compare text and must allow for null.
     */
    private String is_delete;
    private String add_time;
    private String is_read;
    private String identity_no;
    private String is_authentication;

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

    public String getX_oppen_id() {
        return x_oppen_id;
    }

    public void setX_oppen_id(String x_oppen_id) {
        this.x_oppen_id = x_oppen_id;
    }

    public String getWx_user_name() {
        return wx_user_name;
    }

    public void setWx_user_name(String wx_user_name) {
        this.wx_user_name = wx_user_name;
    }

    public String getWx_user_phone() {
        return wx_user_phone;
    }

    public void setWx_user_phone(String wx_user_phone) {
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

    public String getRegister_source() {
        return register_source;
    }

    public void setRegister_source(String register_source) {
        this.register_source = register_source;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public String getAuthentication_status() {
        return authentication_status;
    }

    public void setAuthentication_status(String authentication_status) {
        this.authentication_status = authentication_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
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

    public String getIdentity_no() {
        return identity_no;
    }

    public void setIdentity_no(String identity_no) {
        this.identity_no = identity_no;
    }

    public String getIs_authentication() {
        return is_authentication;
    }

    public void setIs_authentication(String is_authentication) {
        this.is_authentication = is_authentication;
    }


    /**
     * Returns 0 because no field is a file descriptor; every value written is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 22 fields with writeString in declaration order, and flags is not used since
     * strings need no special writing mode. Parcel.writeString accepts null and the reader gets
     * null back, so unset fields survive the round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position matters: user_id is written first here and must stay the first value read in
        // the Parcel constructor.
        dest.writeString(this.user_id);
        dest.writeString(this.unionid);
        dest.writeString(this.oppen_id);
        dest.writeString(this.x_oppen_id);
        dest.writeString(this.wx_user_name);
        dest.writeString(this.wx_user_phone);
        dest.writeString(this.wx_user_image_url);
        dest.writeString(this.user_phone);
        dest.writeString(this.user_name);
        dest.writeString(this.user_login_name);
        dest.writeString(this.user_login_password);
        dest.writeString(this.register_source);
        dest.writeString(this.qr_code_url);
        dest.writeString(this.user_identity);
        dest.writeString(this.authentication_status);
        dest.writeString(this.status);
        dest.writeString(this.z_number);
        dest.writeString(this.is_delete);
        dest.writeString(this.add_time);
        dest.writeString(this.is_read);
        dest.writeString(this.identity_no);
        dest.writeString(this.is_authentication);
    }

    /**
     * Leaves every field null; setters fill it in one by one, in any order.
     */
    public WorkListUserBean() {
    }

    /**
     * Rebuilds an instance by reading 22 strings in exactly the order writeToParcel wrote them;
     * for example the 9th read lands in user_name because user_name was the 9th written. A Parcel
     * not produced by writeToParcel, or one already partly consumed, would assign values to the
     * wrong fields.
     */
    protected WorkListUserBean(Parcel in) {
        this.user_id = in.readString();
        this.unionid = in.readString();
        this.oppen_id = in.readString();
        this.x_oppen_id = in.readString();
        this.wx_user_name = in.readString();
        this.wx_user_phone = in.readString();
        this.wx_user_image_url = in.readString();
        this.user_phone = in.readString();
        this.user_name = in.readString();
        this.user_login_name = in.readString();
        this.user_login_password = in.readString();
        this.register_source = in.readString();
        this.qr_code_url = in.readString();
        this.user_identity = in.readString();
        this.authentication_status = in.readString();
        this.status = in.readString();
        this.z_number = in.readString();
        this.is_delete = in.readString();
        this.add_time = in.readString();
        this.is_read = in.readString();
        this.identity_no = in.readString();
        this.is_authentication = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to restore instances from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<WorkListUserBean> CREATOR = new Creator<WorkListUserBean>() {
        @Override
        public WorkListUserBean createFromParcel(Parcel source) {
            return new WorkListUserBean(source);
        }

        @Override
        public WorkListUserBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; the caller fills them.
            return new WorkListUserBean[size];
        }
    };
}
