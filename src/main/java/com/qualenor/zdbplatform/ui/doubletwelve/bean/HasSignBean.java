/*
 * Holds one signed entry: a user name, a wx_img string, an add_time string and a list of
 * distanceTimes strings, each with a getter and setter. The list is stored and returned as the
 * same object, without copying, and it stays null until set.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

import java.util.List;

public class HasSignBean {
    private String user_name;
    private String wx_img;
    private String add_time;
    private List<String> distanceTimes;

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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<String> getDistanceTimes() {
        return distanceTimes;
    }

    public void setDistanceTimes(List<String> distanceTimes) {
        this.distanceTimes = distanceTimes;
    }
}
