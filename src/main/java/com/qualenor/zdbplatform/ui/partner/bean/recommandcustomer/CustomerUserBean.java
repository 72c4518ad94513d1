package com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer;

/**
 * 推荐客户的用户信息.
 */
public class CustomerUserBean {

    private String user_name;
    private String wx_user_image_url;
    private String add_time;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
