/*
 * Wraps one MachineDetailBean under content, which stays null until setContent stores one.
 */
package com.qualenor.zdbplatform.bean.machine_detail;

public class MachineDetail {

    private MachineDetailBean content;

    public MachineDetailBean getContent() {
        return content;
    }

    public void setContent(MachineDetailBean content) {
        this.content = content;
    }
}
