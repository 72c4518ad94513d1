package com.qualenor.zdbplatform.bean.worklist;

import java.util.List;

/**
 * 作业日志列表. code "0" means success; myArea and totalArea are text.
 */
public class WorkListBean {

    private String code;
    private String info;
    private List<WorkListItemBean> data;
    private String myArea;
    private String totalArea;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<WorkListItemBean> getData() {
        return data;
    }

    public void setData(List<WorkListItemBean> data) {
        this.data = data;
    }

    public String getMyArea() {
        return myArea;
    }

    public void setMyArea(String myArea) {
        this.myArea = myArea;
    }

    public String getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }
}
