package com.qualenor.zdbplatform.bean.machinelistdetail;

import java.util.List;

/**
 * Answer of getMachinesDetail: the user's machines of one type.
 */
public class MachineListDetail {

    private List<MachineListDetailBean> content;

    public List<MachineListDetailBean> getContent() {
        return content;
    }
}
