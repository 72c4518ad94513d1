/*
 * Holds one machine type's id, name and a least_num count as a plain mutable bean, with a toString
 * that prints all three fields.
 */
package com.qualenor.zdbplatform.bean.machine_check;

public class MachineCheckBean {

    private String machine_type_id;
    private String machine_type_name;
    /**
     * This is a primitive int, so an unset count reads as 0 rather than null, unlike the two
     * String fields.
     */
    private int least_num;

    public String getMachine_type_id() {
        return machine_type_id;
    }

    public void setMachine_type_id(String machine_type_id) {
        this.machine_type_id = machine_type_id;
    }

    public String getMachine_type_name() {
        return machine_type_name;
    }

    public void setMachine_type_name(String machine_type_name) {
        this.machine_type_name = machine_type_name;
    }

    public int getLeast_num() {
        return least_num;
    }

    public void setLeast_num(int least_num) {
        this.least_num = least_num;
    }

    @Override
    public String toString() {
        // Null strings print inside the quotes; for example, an unset id, name "Drill" and count 2
        // give MachineCheckBean{machine_type_id='null', machine_type_name='Drill', least_num=2}.
        return "MachineCheckBean{" +
                "machine_type_id='" + machine_type_id + '\'' +
                ", machine_type_name='" + machine_type_name + '\'' +
                ", least_num=" + least_num +
                '}';
    }
}
