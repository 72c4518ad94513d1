/*
 * Holds the same code, info, hasDemands flag and string counts as NearByDemandBean, plus a list of
 * ReqListBean entries. Some getters appear above the fields they read, which Java allows because
 * field placement does not affect access from methods. Counts are strings, and the list is
 * returned as the same reference that was set, or null when never set.
 */
package com.qualenor.zdbplatform.bean.nearby_demand;

import com.qualenor.zdbplatform.bean.req_list.ReqListBean;

import java.util.List;

/**
 * 附近需求数
 */

public class NearByDemandListBean {
    private String code;
    private boolean hasDemands;

    public String getTotalTaskNumNo() {
        return totalTaskNumNo;
    }

    public void setTotalTaskNumNo(String totalTaskNumNo) {
        this.totalTaskNumNo = totalTaskNumNo;
    }

    private String info;
    private String totalDemands;
    //空闲需求单列表数
    private String totalDemandsNo;
    //跑腿任务
    private String totalTaskNum;
    //空闲跑腿任务数量
    private String totalTaskNumNo;

    public String getTotalDemandsNo() {
        return totalDemandsNo;
    }

    public void setTotalDemandsNo(String totalDemandsNo) {
        this.totalDemandsNo = totalDemandsNo;
    }




    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isHasDemands() {
        return hasDemands;
    }

    public void setHasDemands(boolean hasDemands) {
        this.hasDemands = hasDemands;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTotalDemands() {
        return totalDemands;
    }

    public void setTotalDemands(String totalDemands) {
        this.totalDemands = totalDemands;
    }

    public String getTotalTaskNum() {
        return totalTaskNum;
    }

    public void setTotalTaskNum(String totalTaskNum) {
        this.totalTaskNum = totalTaskNum;
    }

    /**
     * No check ties the size of this list to totalDemands or totalDemandsNo; the counts and the
     * list are set separately and can differ.
     */
    private List<ReqListBean> list;

    public List<ReqListBean> getList() {
        return list;
    }

    public void setList(List<ReqListBean> list) {
        this.list = list;
    }
}
