package com.qualenor.zdbplatform.bean.worklist;

/**
 * 作业日志列表中的一条: the worker, the log id, the worked area and the date.
 */
public class WorkListItemBean {

    private String user_work_logs_id;
    private WorkListUserBean user;
    private String work_area;
    private String work_time;

    public String getUser_work_logs_id() {
        return user_work_logs_id;
    }

    public void setUser_work_logs_id(String user_work_logs_id) {
        this.user_work_logs_id = user_work_logs_id;
    }

    public WorkListUserBean getUser() {
        return user;
    }

    public void setUser(WorkListUserBean user) {
        this.user = user;
    }

    public String getWork_area() {
        return work_area;
    }

    public void setWork_area(String work_area) {
        this.work_area = work_area;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }
}
