package com.qualenor.zdbplatform.bean.machines;

import java.util.List;

/**
 * Answer of getMachines: the user's machines, grouped by machine type.
 */
public class MyMachines {

    private List<MyMachinesBean> content;

    public List<MyMachinesBean> getContent() {
        return content;
    }
}
