/*
 * Groups a list of ListBean entries under one addTime with a totalIncomeSum, both kept as text.
 * Nothing recomputes the sum from list, so a caller that changes the entries must update the sum
 * itself.
 */
package com.qualenor.zdbplatform.bean.income;

import java.util.List;

public class ListBeanX {
    private String addTime;//时间
    private String totalIncomeSum;//总收益
    private List<ListBean> list;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getTotalIncomeSum() {
        return totalIncomeSum;
    }

    public void setTotalIncomeSum(String totalIncomeSum) {
        this.totalIncomeSum = totalIncomeSum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
