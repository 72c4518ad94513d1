/*
 * Wraps a WorkStandardBean list in content; the getter returns that same list uncopied, and it is
 * null until set.
 */
package com.qualenor.zdbplatform.bean.work_standard;

import java.util.List;

public class WorkStandard {

    private List<WorkStandardBean> content;

    public List<WorkStandardBean> getContent() {
        return content;
    }

    public void setContent(List<WorkStandardBean> content) {
        this.content = content;
    }
}
