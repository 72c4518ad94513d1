/*
 * Holds one AddResultBean as content, null until setContent stores a reference, which the getter
 * returns unchanged.
 */
package com.qualenor.zdbplatform.bean.addlog_result;

public class AddResult {
    private AddResultBean content;

    public AddResultBean getContent() {
        return content;
    }

    public void setContent(AddResultBean content) {
        this.content = content;
    }
}
