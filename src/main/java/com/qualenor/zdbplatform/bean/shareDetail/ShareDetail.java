/*
 * Wraps one ShareDetailBean under content; getContent returns null until setContent stores a
 * value.
 */
package com.qualenor.zdbplatform.bean.shareDetail;

public class ShareDetail {
    private ShareDetailBean content;

    public ShareDetailBean getContent() {
        return content;
    }

    public void setContent(ShareDetailBean content) {
        this.content = content;
    }
}
