/*
 * Holds one sub-till record as ten mutable String properties. Each has a getter and setter that
 * store and return the value unchanged, with no checks.
 */
package com.qualenor.zdbplatform.bean.work_fee;

public class TillsubBean {

    /**
     * The status and refund flags are text, not enums or booleans, so reading them means comparing
     * strings, and each is null until set.
     */
    private String tillStatus;
    /**
     * Also text, so ordering sub-tills by it as strings puts "10" before "2" unless it is parsed
     * first.
     */
    private String stagesIndex;
    private String addTime;
    private String isHaveRefund;
    /**
     * The amount is kept as a String, so any sum or comparison needs a parse first; a null or
     * non-numeric value fails there, not in this class.
     */
    private String tillSum;
    private String subtillId;
    private String tillId;
    private String userId;
    private String isDelete;
    private String planPayTime;

    public String getSubtillId() {
        return subtillId;
    }

    public void setSubtillId(String subtillId) {
        this.subtillId = subtillId;
    }

    public String getTillId() {
        return tillId;
    }

    public void setTillId(String tillId) {
        this.tillId = tillId;
    }

    public String getTillSum() {
        return tillSum;
    }

    public void setTillSum(String tillSum) {
        this.tillSum = tillSum;
    }

    public String getPlanPayTime() {
        return planPayTime;
    }

    public void setPlanPayTime(String planPayTime) {
        this.planPayTime = planPayTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTillStatus() {
        return tillStatus;
    }

    public void setTillStatus(String tillStatus) {
        this.tillStatus = tillStatus;
    }

    public String getIsHaveRefund() {
        return isHaveRefund;
    }

    public void setIsHaveRefund(String isHaveRefund) {
        this.isHaveRefund = isHaveRefund;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getStagesIndex() {
        return stagesIndex;
    }

    public void setStagesIndex(String stagesIndex) {
        this.stagesIndex = stagesIndex;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
}
