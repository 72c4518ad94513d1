/*
 * Holds the same eight string properties as the trailhistorybean UserInfoBean, in the same order,
 * as plain stored values with get/set pairs and no validation.
 */
package com.qualenor.zdbplatform.bean.trailhistorybean;

public class VehicleUserInfoBean {

    /**
     * No shared supertype or conversion links this class to UserInfoBean, so a field added to one
     * must be added to the other, with accessors, for their field sets to stay matched.
     */
    private String customerId;
    private String identity;
    private String oppenid;
    private String unionid;
    private String userPhone;
    /**
     * The underscores are kept, so the accessors are getWx_user_image_url and
     * setWx_user_image_url, not camel case.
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
