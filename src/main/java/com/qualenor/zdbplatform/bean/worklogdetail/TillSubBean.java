/*
 * Holds ten String fields, each with a getter and setter and no other logic; every value is null
 * until set and is returned exactly as stored. Names are camelCase, unlike the snake_case fields
 * of UserWorkLogsBean, its partner in WorkLogDetailBean, so a field such as addTime here is
 * spelled add_time there.
 */
package com.qualenor.zdbplatform.bean.worklogdetail;

public class TillSubBean  {

    private String addTime;
    /**
     * isDelete and isHaveRefund are String, not boolean, so checks on them compare text.
     */
    private String isDelete;
    private String isHaveRefund;
    private String planPayTime;
    private String stagesIndex;
    private String subtillId;
    private String tillId;
    private String tillStatus;
    /**
     * tillSum and stagesIndex are text, so "10" sorts before "2" unless each value is parsed
     * first.
     */
    private String tillSum;
    private String userId;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsHaveRefund() {
        return isHaveRefund;
    }

    public void setIsHaveRefund(String isHaveRefund) {
        this.isHaveRefund = isHaveRefund;
    }

    public String getPlanPayTime() {
        return planPayTime;
    }

    public void setPlanPayTime(String planPayTime) {
        this.planPayTime = planPayTime;
    }

    public String getStagesIndex() {
        return stagesIndex;
    }

    public void setStagesIndex(String stagesIndex) {
        this.stagesIndex = stagesIndex;
    }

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

    public String getTillStatus() {
        return tillStatus;
    }

    public void setTillStatus(String tillStatus) {
        this.tillStatus = tillStatus;
    }

    public String getTillSum() {
        return tillSum;
    }

    public void setTillSum(String tillSum) {
        this.tillSum = tillSum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
