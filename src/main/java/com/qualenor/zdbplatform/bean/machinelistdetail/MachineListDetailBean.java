package com.qualenor.zdbplatform.bean.machinelistdetail;

/**
 * One machine of the user.
 */
public class MachineListDetailBean {

    private String machine_id;
    private String brand_name;
    private String machine_model_name;
    private String machine_tail;
    private String machine_number;
    private String status;

    public String getMachine_id() {
        return machine_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getMachine_model_name() {
        return machine_model_name;
    }

    public String getMachine_tail() {
        return machine_tail;
    }

    public String getMachine_number() {
        return machine_number;
    }

    public String getStatus() {
        return status;
    }
}
