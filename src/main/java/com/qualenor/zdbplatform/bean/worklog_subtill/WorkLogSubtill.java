/*
 * Wraps one WorkLogSubtillBean as content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.worklog_subtill;

public class WorkLogSubtill {
    private WorkLogSubtillBean content;

    public WorkLogSubtillBean getContent() {
        return content;
    }

    public void setContent(WorkLogSubtillBean content) {
        this.content = content;
    }
}
