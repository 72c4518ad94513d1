package com.qualenor.zdbplatform.bean.adjustinfo;

/**
 * One dimension of an evaluation: its name, its value in percent and its sort number.
 */
public class AdjustInfoBean {

    private String dimension_name;
    private String dimension_value;
    private String sort;

    public String getDimension_name() {
        return dimension_name;
    }

    public String getDimension_value() {
        return dimension_value;
    }

    public String getSort() {
        return sort;
    }
}
