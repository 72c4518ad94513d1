/*
 * Wraps one MachineCheckBean under content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.machine_check;

public class MachineCheck {

    private MachineCheckBean content;

    public MachineCheckBean getContent() {
        return content;
    }

    public void setContent(MachineCheckBean content) {
        this.content = content;
    }
}
