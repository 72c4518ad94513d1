/*
 * Wraps a single TargetBean under the property name content, which stays null until it is set.
 */
package com.qualenor.zdbplatform.bean.joinnewtopic;

public class TargetContent {

    private TargetBean content;

    public TargetBean getContent() {
        return content;
    }

    public void setContent(TargetBean content) {
        this.content = content;
    }

}
