/*
 * Holds one submission's header values as plain mutable fields: user and city ids, a start time, a
 * cycle, a remark and a distribution id, all kept as strings, plus a list of arbitrary objects.
 * Every field starts null and is filled only through its setter.
 */
package com.qualenor.zdbplatform.bean.testcustom;

import java.util.ArrayList;

public class CommitBean {
    String user_id;
    String city_id;
    String startTime;
    String orperationCycle;
    String jobInfoRemark;
    String distribution_id;
    /**
     * Typed as Object, so the list can mix element kinds; nothing here checks what is added.
     */
    ArrayList<Object> objarray;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOrperationCycle() {
        return orperationCycle;
    }

    public void setOrperationCycle(String orperationCycle) {
        this.orperationCycle = orperationCycle;
    }

    public String getJobInfoRemark() {
        return jobInfoRemark;
    }

    public void setJobInfoRemark(String jobInfoRemark) {
        this.jobInfoRemark = jobInfoRemark;
    }

    public String getDistribution_id() {
        return distribution_id;
    }

    public void setDistribution_id(String distribution_id) {
        this.distribution_id = distribution_id;
    }

    public ArrayList<Object> getObjarray() {
        return objarray;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getObjarray.
     */
    public void setObjarray(ArrayList<Object> objarray) {
        this.objarray = objarray;
    }
}
