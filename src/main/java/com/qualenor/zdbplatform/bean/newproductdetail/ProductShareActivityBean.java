package com.qualenor.zdbplatform.bean.newproductdetail;

/**
 * 拼团分享中的活动. activity_end_time is "yyyy-MM-dd HH:mm:ss" text.
 */
public class ProductShareActivityBean {

    private String activity_end_time;

    public String getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }
}
