/*
 * Holds ten String fields for one sub-entry of a till, such as its sum, status, planned pay time
 * and stage index. Each field is read and written through a matching getter and setter, with no
 * validation or conversion.
 */
package com.qualenor.zdbplatform.bean.wx_pay;

public class TillSubBean {

    /**
     * Every field is kept as raw text, including the times, the flags, the index and the sum, so
     * callers must parse numbers or dates themselves.
     */
    private String addTime;
    private String isDelete;
    private String isHaveRefund;
    private String planPayTime;
    private String stagesIndex;
    private String subtillId;
    private String tillId;
    private String tillStatus;
    /**
     * Because tillSum is a String, any arithmetic on it needs explicit parsing and a check for
     * null or malformed text.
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
