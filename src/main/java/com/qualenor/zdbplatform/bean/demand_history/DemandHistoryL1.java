/*
 * Pairs one addTime string with a list of ReqListBean entries, so requirement entries can be
 * grouped under a single add time.
 */
package com.qualenor.zdbplatform.bean.demand_history;

import com.qualenor.zdbplatform.bean.req_list.ReqListBean;

import java.util.List;

public class DemandHistoryL1 {

    private String addTime;
    private List<ReqListBean> list;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this object.
     */
    public List<ReqListBean> getList() {
        return list;
    }

    public void setList(List<ReqListBean> list) {
        this.list = list;
    }

}
