/*
 * Wraps a single ReqDetailBean under content, which is null until setContent stores a reference;
 * getContent returns that same reference, not a copy.
 */
package com.qualenor.zdbplatform.bean.req_detail;

public class ReqDetail {

    private ReqDetailBean content;

    public ReqDetailBean getContent() {
        return content;
    }

    public void setContent(ReqDetailBean content) {
        this.content = content;
    }


}
