package com.qualenor.zdbplatform.bean.machines;

/**
 * The user's machines of one type: counts are numbers as text.
 */
public class MyMachinesBean {

    private String machine_type_id;
    private String machine_type_name;
    private String machine_type_url;
    // Machines passed.
    private String user_machine_number;
    // Machines waiting for the check.
    private String wait_examine_number;
    // Machines that failed the check.
    private String wait_failed_number;

    public String getMachine_type_id() {
        return machine_type_id;
    }

    public String getMachine_type_name() {
        return machine_type_name;
    }

    public String getMachine_type_url() {
        return machine_type_url;
    }

    public String getUser_machine_number() {
        return user_machine_number;
    }

    public String getWait_examine_number() {
        return wait_examine_number;
    }

    public String getWait_failed_number() {
        return wait_failed_number;
    }
}
