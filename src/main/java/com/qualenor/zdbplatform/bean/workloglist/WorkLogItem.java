package com.qualenor.zdbplatform.bean.workloglist;

/**
 * 一条作业日志. work_money is in cents, as text; is_sign "0" means not yet signed.
 */
public class WorkLogItem {

    private String user_work_logs_id;
    private String work_time;
    private String work_content;
    private String remarks;
    private String work_area;
    private String work_money;
    private String is_sign;

    public String getUser_work_logs_id() {
        return user_work_logs_id;
    }

    public void setUser_work_logs_id(String user_work_logs_id) {
        this.user_work_logs_id = user_work_logs_id;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public String getWork_content() {
        return work_content;
    }

    public void setWork_content(String work_content) {
        this.work_content = work_content;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getWork_area() {
        return work_area;
    }

    public void setWork_area(String work_area) {
        this.work_area = work_area;
    }

    public String getWork_money() {
        return work_money;
    }

    public void setWork_money(String work_money) {
        this.work_money = work_money;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }
}
