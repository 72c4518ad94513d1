package com.qualenor.zdbplatform.bean.product_member_buy;

/**
 * 服务器时间. now_time is "yyyy-MM-dd HH:mm:ss" text.
 */
public class TimeBean {

    private String now_time;

    public String getNow_time() {
        return now_time;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }
}
