/*
 * Wraps a single WorkTeamBean in a package-private content field with a getter and setter.
 */
package com.qualenor.zdbplatform.bean.workteam;

public class WorkTeamContent {
    WorkTeamBean content;

    public WorkTeamBean getContent() {
        return content;
    }

    public void setContent(WorkTeamBean content) {
        this.content = content;
    }
}
