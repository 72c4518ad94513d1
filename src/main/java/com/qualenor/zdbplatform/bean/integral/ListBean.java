package com.qualenor.zdbplatform.bean.integral;

/**
 * One point record.
 */
public class ListBean {

    private String add_time;
    private String integral_title;
    private String integral_type;
    private String integral;

    public String getAdd_time() {
        return add_time;
    }

    public String getIntegral_title() {
        return integral_title;
    }

    public String getIntegral_type() {
        return integral_type;
    }

    public String getIntegral() {
        return integral;
    }
}
