/*
 * Stores one job-info entry as ten private fields behind getter and setter pairs that copy values
 * in and out unchanged. Nothing here validates the values or checks that order_id or atom_id point
 * at an existing order or atom; OrderInfosBean holds a list of these entries.
 */
package com.qualenor.zdbplatform.bean.group_purchase_book_list;

public class JobInfosBean {
    private String jobInfoId;
    private String order_id;
    private String landArea;
    private Object jobInfoExtend;
    /**
     * atom_id is typed Object here, while AtomListBean and ProductBean hold atom_id as a String,
     * so matching an entry to an atom needs a type check or conversion first.
     */
    private Object atom_id;
    private String land_ids;
    private String orperationCycle;
    /**
     * A primitive int, so a demand count that was never set reads as 0.
     */
    private int demand_count;
    private String jobInfoRemark;
    /**
     * startTime is plain text with no date parsing or format check; the string is stored exactly
     * as given.
     */
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getJobInfoId() {
        return jobInfoId;
    }

    public void setJobInfoId(String jobInfoId) {
        this.jobInfoId = jobInfoId;
    }


    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public Object getJobInfoExtend() {
        return jobInfoExtend;
    }

    public void setJobInfoExtend(Object jobInfoExtend) {
        this.jobInfoExtend = jobInfoExtend;
    }

    public Object getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(Object atom_id) {
        this.atom_id = atom_id;
    }

    public String getLand_ids() {
        return land_ids;
    }

    public void setLand_ids(String land_ids) {
        this.land_ids = land_ids;
    }

    public String getOrperationCycle() {
        return orperationCycle;
    }

    public void setOrperationCycle(String orperationCycle) {
        this.orperationCycle = orperationCycle;
    }

    public int getDemand_count() {
        return demand_count;
    }

    public void setDemand_count(int demand_count) {
        this.demand_count = demand_count;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getJobInfoRemark() {
        return jobInfoRemark;
    }

    public void setJobInfoRemark(String jobInfoRemark) {
        this.jobInfoRemark = jobInfoRemark;
    }
}
