/*
 * Groups a list of payment ListBean entries under one payTime, alongside a totalPaymentSum.
 */
package com.qualenor.zdbplatform.bean.expend;

import java.util.List;

public class ListBeanX {

    private String payTime;
    /**
     * Stored as given and never recomputed from list, so it can differ from the sum of the
     * entries.
     */
    private String totalPaymentSum;
    private List<ListBean> list;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getTotalPaymentSum() {
        return totalPaymentSum;
    }

    public void setTotalPaymentSum(String totalPaymentSum) {
        this.totalPaymentSum = totalPaymentSum;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
