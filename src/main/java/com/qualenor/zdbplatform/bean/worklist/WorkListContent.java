/*
 * Wraps one WorkListBean in the content field, which stays null until setContent assigns it.
 */
package com.qualenor.zdbplatform.bean.worklist;

public class WorkListContent {
    WorkListBean content;

    public WorkListBean getContent() {
        return content;
    }

    public void setContent(WorkListBean content) {
        this.content = content;
    }
}
