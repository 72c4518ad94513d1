/*
 * Holds eight string properties for one user record, each stored and returned unchanged by its own
 * setter and getter, with no checks and null until set.
 */
package com.qualenor.zdbplatform.bean.lotondex;

public class UserInfosBean {

    private String customerId;
    private String identity;
    /**
     * The property name is oppenid exactly as spelled, so name-based bean binding matches only
     * that key.
     */
    private String oppenid;
    private String unionid;
    private String userPhone;
    /**
     * The underscored name carries into the accessors, so bean introspection exposes it as the
     * property wx_user_image_url rather than a camel-case form.
     */
    private String wx_user_image_url;
    private String bindUserId;
    private String userName;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getOppenid() {
        return oppenid;
    }

    public void setOppenid(String oppenid) {
        this.oppenid = oppenid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getBindUserId() {
        return bindUserId;
    }

    public void setBindUserId(String bindUserId) {
        this.bindUserId = bindUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
