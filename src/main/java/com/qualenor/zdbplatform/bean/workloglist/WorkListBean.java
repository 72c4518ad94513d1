package com.qualenor.zdbplatform.bean.workloglist;

import java.util.List;

/**
 * 一个月的作业日志. sumMoney is the month's income in cents, as text.
 */
public class WorkListBean {

    private String work_time;
    private String sumMoney;
    private List<WorkLogItem> list;

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public List<WorkLogItem> getList() {
        return list;
    }

    public void setList(List<WorkLogItem> list) {
        this.list = list;
    }
}
