/*
 * Holds one entry of HostOrderBean.userList: has_user_id and wx_user_image_url as text. Both stay
 * null until their setters run, and neither is checked.
 */
package com.qualenor.zdbplatform.bean.host_order;

public class UserListBean {

    private String wx_user_image_url;
    private String has_user_id;

    public String getHas_user_id() {
        return has_user_id;
    }

    public void setHas_user_id(String has_user_id) {
        this.has_user_id = has_user_id;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }
}
