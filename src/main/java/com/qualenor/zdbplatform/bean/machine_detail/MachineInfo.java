/*
 * Holds a brand name, model name and machine number as a mutable bean, a three-field subset of
 * MachineDetailBean's fields.
 */
package com.qualenor.zdbplatform.bean.machine_detail;

public class MachineInfo {

    /**
     * These fields have package access, so classes in this package can read or write them
     * directly, bypassing the setters.
     */
    String brand_name;
    String machine_model_name;
    String machine_number;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getMachine_model_name() {
        return machine_model_name;
    }

    public void setMachine_model_name(String machine_model_name) {
        this.machine_model_name = machine_model_name;
    }

    public String getMachine_number() {
        return machine_number;
    }

    public void setMachine_number(String machine_number) {
        this.machine_number = machine_number;
    }
}
