/*
 * Carries one till record as plain text. Every field, including amounts, indices and times, is a
 * String that the setters store with no parsing or checks, so null or empty values pass straight
 * through. Callers that need numbers or dates must convert the text themselves.
 */
package com.qualenor.zdbplatform.bean.addlog_result;

public class TillsubBean {
    private String addTime;
    private String isDelete;
    private String isHaveRefund;
    private String planPayTime;
    /**
     * stagesIndex stays a string with no range enforced here, so any text is kept as given,
     * including an empty or negative value.
     */
    private String stagesIndex;
    private String subtillId;
    private String tillId;
    private String tillStatus;
    /**
     * tillSum is text, so sums or comparisons need parsing first; compared as strings,
     * "10".compareTo("9") is negative, which places 10 before 9.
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
