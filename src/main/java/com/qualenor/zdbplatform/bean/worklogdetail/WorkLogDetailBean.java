/*
 * Pairs one TillSubBean with one UserWorkLogsBean; each is set on its own and stays null until
 * set, so callers must check both.
 */
package com.qualenor.zdbplatform.bean.worklogdetail;

public class WorkLogDetailBean  {

    private TillSubBean tillSub;
    private UserWorkLogsBean userWorkLogs;

    public TillSubBean getTillSub() {
        return tillSub;
    }

    public void setTillSub(TillSubBean tillSub) {
        this.tillSub = tillSub;
    }

    public UserWorkLogsBean getUserWorkLogs() {
        return userWorkLogs;
    }

    public void setUserWorkLogs(UserWorkLogsBean userWorkLogs) {
        this.userWorkLogs = userWorkLogs;
    }

}
