/*
 * Holds a list of ReqListBean records; setContent keeps the caller's list itself rather than a
 * copy, so later edits to that list show through.
 */
package com.qualenor.zdbplatform.bean.req_list;

import java.util.List;

public class ReqList {
    private List<ReqListBean> content;

    public List<ReqListBean> getContent() {
        return content;
    }

    public void setContent(List<ReqListBean> content) {
        this.content = content;
    }
}
