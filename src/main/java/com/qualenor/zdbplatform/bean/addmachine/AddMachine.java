/*
 * Holds a list of AddMachineBean as content, stored and returned by reference and null until set.
 */
package com.qualenor.zdbplatform.bean.addmachine;

import java.util.List;

public class AddMachine {

    private List<AddMachineBean> content;

    public List<AddMachineBean> getContent() {
        return content;
    }

    public void setContent(List<AddMachineBean> content) {
        this.content = content;
    }
}
