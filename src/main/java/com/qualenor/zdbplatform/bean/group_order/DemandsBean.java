/*
 * Mutable holder for one demand. It has ten String fields covering ids, names, an image, counts,
 * status and a start time, plus a list of LandsBean. The accessors do no validation, so
 * machine_num and task_num stay text, and lands may be null or empty.
 */
package com.qualenor.zdbplatform.bean.group_order;

import java.util.List;

public class DemandsBean {
    private String demand_city_id;
    private String demand_city_name;
    /**
     * demand_id, demand_city_id and release_user_id are strings, so equality checks between beans
     * must use equals rather than ==.
     */
    private String demand_id;
    private String demand_img;
    private String demand_name;
    /**
     * machine_num and task_num are text. To sum them across demands, parse them first: "2" and "3"
     * give 5 after Integer.parseInt, whereas joining the strings directly gives "23".
     */
    private String machine_num;
    private String release_user_id;
    private String status;
    private String task_num;
    /**
     * task_start_time is an unparsed string, and no format is enforced here.
     */
    private String task_start_time;
    /**
     * lands is returned and stored by reference, so a caller that adds to the list from getLands
     * changes this bean.
     */
    private List<LandsBean> lands;

    public String getDemand_city_id() {
        return demand_city_id;
    }

    public void setDemand_city_id(String demand_city_id) {
        this.demand_city_id = demand_city_id;
    }

    public String getDemand_city_name() {
        return demand_city_name;
    }

    public void setDemand_city_name(String demand_city_name) {
        this.demand_city_name = demand_city_name;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getDemand_img() {
        return demand_img;
    }

    public void setDemand_img(String demand_img) {
        this.demand_img = demand_img;
    }

    public String getDemand_name() {
        return demand_name;
    }

    public void setDemand_name(String demand_name) {
        this.demand_name = demand_name;
    }

    public String getMachine_num() {
        return machine_num;
    }

    public void setMachine_num(String machine_num) {
        this.machine_num = machine_num;
    }

    public String getRelease_user_id() {
        return release_user_id;
    }

    public void setRelease_user_id(String release_user_id) {
        this.release_user_id = release_user_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTask_num() {
        return task_num;
    }

    public void setTask_num(String task_num) {
        this.task_num = task_num;
    }

    public String getTask_start_time() {
        return task_start_time;
    }

    public void setTask_start_time(String task_start_time) {
        this.task_start_time = task_start_time;
    }

    public List<LandsBean> getLands() {
        return lands;
    }

    public void setLands(List<LandsBean> lands) {
        this.lands = lands;
    }
}
