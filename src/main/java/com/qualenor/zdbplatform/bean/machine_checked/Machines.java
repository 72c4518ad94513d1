/*
 * Wraps one MachinesBean under content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.machine_checked;

public class Machines {


    private MachinesBean content;

    public MachinesBean getContent() {
        return content;
    }

    public void setContent(MachinesBean content) {
        this.content = content;
    }
}
