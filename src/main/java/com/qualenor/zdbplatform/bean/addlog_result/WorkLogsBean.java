package com.qualenor.zdbplatform.bean.addlog_result;

/**
 * The work log saved by AddLog.
 */
public class WorkLogsBean {

    private String user_work_logs_id;

    public String getUser_work_logs_id() {
        return user_work_logs_id;
    }
}
