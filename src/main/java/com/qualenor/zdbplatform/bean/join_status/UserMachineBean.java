package com.qualenor.zdbplatform.bean.join_status;

/**
 * The machine of a join (加盟) application: the MachineInfo record plus the name the user joined
 * under. It also travels as JSON in the "machine_info" extra.
 */
public class UserMachineBean extends MachineInfo {

    private String join_name;

    public String getJoin_name() {
        return join_name;
    }
}
