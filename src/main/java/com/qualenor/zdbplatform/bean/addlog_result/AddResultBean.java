/*
 * Pairs a TillsubBean with a WorkLogsBean. Both start null, and each setter stores the given
 * object by reference, so later changes to that object show through the getter.
 */
package com.qualenor.zdbplatform.bean.addlog_result;

public class AddResultBean {
    private TillsubBean tillsub;
    private WorkLogsBean workLogs;

    public TillsubBean getTillsub() {
        return tillsub;
    }

    public void setTillsub(TillsubBean tillsub) {
        this.tillsub = tillsub;
    }

    public WorkLogsBean getWorkLogs() {
        return workLogs;
    }

    public void setWorkLogs(WorkLogsBean workLogs) {
        this.workLogs = workLogs;
    }




}
