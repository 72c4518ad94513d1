package com.qualenor.zdbplatform.bean.q_a;

/**
 * 回复的用户.
 */
public class ReplyUser {

    private String user_name;
    private String wx_user_image_url;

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
}
