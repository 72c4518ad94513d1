package com.qualenor.zdbplatform.bean.commit_result;

/**
 * Answer of requests that save or delete something.
 */
public class CommitResult {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }
}
