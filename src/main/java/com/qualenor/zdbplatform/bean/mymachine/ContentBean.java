/*
 * Holds six values for one entry: add_time, machine_type_id and machine_type_name as String, and
 * is_delete, sort and user_machine_number as int. Each setter stores its argument unchanged and
 * each getter returns it, with no checks. The String fields read null until set, while the int
 * fields read 0, so an unset user_machine_number cannot be told apart from a stored 0.
 */
package com.qualenor.zdbplatform.bean.mymachine;

public class ContentBean {
    private String add_time;
    private int is_delete;
    private String machine_type_id;
    private String machine_type_name;
    private int sort;
    private int user_machine_number;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getUser_machine_number() {
        return user_machine_number;
    }

    public void setUser_machine_number(int user_machine_number) {
        this.user_machine_number = user_machine_number;
    }
}
