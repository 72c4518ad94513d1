/*
 * Wraps one ShareCommitResultBean under content; getContent returns null until setContent stores a
 * value.
 */
package com.qualenor.zdbplatform.bean.share_commit_result;

public class ShareCommitResult {
    private ShareCommitResultBean content;

    public ShareCommitResultBean getContent() {
        return content;
    }

    public void setContent(ShareCommitResultBean content) {
        this.content = content;
    }
}
