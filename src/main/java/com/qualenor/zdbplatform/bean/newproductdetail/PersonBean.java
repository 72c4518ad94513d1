/*
 * Holds three strings that the only constructor sets together, so creating one needs all three
 * values, and setters can replace each one later. is_host is a String, not a boolean, so callers
 * compare its text.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

public class PersonBean {
    private String is_host;
    private String user_name;
    private String wx_img;

    public PersonBean(String is_host, String user_name, String wx_img) {
        this.is_host = is_host;
        this.user_name = user_name;
        this.wx_img = wx_img;
    }

    public String getIs_host() {
        return is_host;
    }

    public void setIs_host(String is_host) {
        this.is_host = is_host;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWx_img() {
        return wx_img;
    }

    public void setWx_img(String wx_img) {
        this.wx_img = wx_img;
    }
}
