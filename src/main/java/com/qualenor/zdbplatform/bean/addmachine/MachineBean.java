package com.qualenor.zdbplatform.bean.addmachine;

/**
 * One machine of a machine type group in AddMachineBean.machineList.
 */
public class MachineBean {

    private String machine_id;
    private String brand_name;
    private String machine_number;

    public String getMachine_id() {
        return machine_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getMachine_number() {
        return machine_number;
    }
}
