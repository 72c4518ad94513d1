/*
 * Wraps a list of WorkListBean entries in one content field, read and replaced through its getter
 * and setter.
 */
package com.qualenor.zdbplatform.bean.workloglist;

import java.util.List;

public class WorkLogList {

    private List<WorkListBean> content;

    public List<WorkListBean> getContent() {
        return content;
    }

    public void setContent(List<WorkListBean> content) {
        this.content = content;
    }
}
