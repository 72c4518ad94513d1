/*
 * Describes one machine type through text fields plus a nested list of MachineBean entries. Every
 * scalar field is a String kept exactly as given, with nothing parsed, checked or defaulted, so
 * each starts null. Accessor names copy the snake_case field names, underscores included, while
 * machineList uses camelCase.
 */
package com.qualenor.zdbplatform.bean.addmachine;

import java.util.List;

public class AddMachineBean {

    private String machine_type_id;
    private String machine_type_name;
    private String machine_type_url;
    /**
     * sort is a String, so ordering by it with String.compareTo is lexicographic: "10" comes
     * before "9" unless the value is parsed to a number first.
     */
    private String sort;
    private String is_delete;
    private String add_time;
    private String add_user;
    private String user_id;
    /**
     * user_machine_number is text and is not tied to machineList; nothing here keeps it equal to
     * the list's size.
     */
    private String user_machine_number;
    private List<MachineBean> machineList;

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

    public String getMachine_type_url() {
        return machine_type_url;
    }

    public void setMachine_type_url(String machine_type_url) {
        this.machine_type_url = machine_type_url;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_machine_number() {
        return user_machine_number;
    }

    public void setUser_machine_number(String user_machine_number) {
        this.user_machine_number = user_machine_number;
    }

    public List<MachineBean> getMachineList() {
        return machineList;
    }

    /**
     * The list is stored by reference, so later changes made through the caller's list appear in
     * getMachineList.
     */
    public void setMachineList(List<MachineBean> machineList) {
        this.machineList = machineList;
    }

}
