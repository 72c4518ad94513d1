package com.qualenor.zdbplatform.bean.goldenbean;

import java.util.List;

/**
 * Content of GoldenBeanDailyWorkContent: the daily tasks that earn golden beans.
 */
public class GoldenBeanDailyWorkList {

    private String code;
    private List<GoldenBeanDailyWorkItem> list;

    public String getCode() {
        return code;
    }

    public List<GoldenBeanDailyWorkItem> getList() {
        return list;
    }
}
