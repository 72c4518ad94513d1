package com.qualenor.zdbplatform.bean.income;

/**
 * One income record.
 */
public class ListBean {

    private String addTime;
    private String remark;
    private String incomeSum;
    private String payStatusName;
    private String payUserImageUrl;

    public String getAddTime() {
        return addTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getIncomeSum() {
        return incomeSum;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getPayUserImageUrl() {
        return payUserImageUrl;
    }
}
