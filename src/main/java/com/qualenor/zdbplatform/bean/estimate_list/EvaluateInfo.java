/*
 * Mutable holder for ten text values about one evaluation entry, each read and written through its
 * own getter and setter with no checks, conversion or defaults. Every field is a String, so values
 * that look like numbers or flags, such as evaluateSatisfaction or authenticationStatus, come back
 * as text and a caller must parse them before arithmetic or comparison. Each getter returns null
 * until its setter has run.
 */
package com.qualenor.zdbplatform.bean.estimate_list;

public class EvaluateInfo {

    private String addr;
    private String authenticationStatus;
    private String demandImg;
    private String demandName;
    private String demandOrderId;
    /**
     * Kept as a single String rather than a collection, so any structure inside it is left to the
     * reader to split or parse.
     */
    private String dimensionRecords;
    private String evaluateContent;
    /**
     * Stored exactly as given; no range or format is checked, so an empty or non-numeric value
     * passes through unchanged.
     */
    private String evaluateSatisfaction;
    private String userName;
    private String wxUserImageUrl;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getDemandImg() {
        return demandImg;
    }

    public void setDemandImg(String demandImg) {
        this.demandImg = demandImg;
    }

    public String getDemandName() {
        return demandName;
    }

    public void setDemandName(String demandName) {
        this.demandName = demandName;
    }

    public String getDemandOrderId() {
        return demandOrderId;
    }

    public void setDemandOrderId(String demandOrderId) {
        this.demandOrderId = demandOrderId;
    }

    public String getDimensionRecords() {
        return dimensionRecords;
    }

    public void setDimensionRecords(String dimensionRecords) {
        this.dimensionRecords = dimensionRecords;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getEvaluateSatisfaction() {
        return evaluateSatisfaction;
    }

    public void setEvaluateSatisfaction(String evaluateSatisfaction) {
        this.evaluateSatisfaction = evaluateSatisfaction;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWxUserImageUrl() {
        return wxUserImageUrl;
    }

    public void setWxUserImageUrl(String wxUserImageUrl) {
        this.wxUserImageUrl = wxUserImageUrl;
    }
}
