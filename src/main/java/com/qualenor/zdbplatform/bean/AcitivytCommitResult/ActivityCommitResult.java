/*
 * Wraps one CommitResultBean in a content field that callers read and replace through the paired
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.AcitivytCommitResult;

public class ActivityCommitResult {
    private CommitResultBean content;

    public CommitResultBean getContent() {
        return content;
    }

    public void setContent(CommitResultBean content) {
        this.content = content;
    }
}
