/*
 * Groups four String values with one nested ProductSignUpBean; the accessors only store and
 * return, so any numeric use of planIncome, totalShare, signers or totalArea needs the caller to
 * parse the text and handle null.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class QueryItemBean {
    String planIncome;
    String totalShare;
    /**
     * Held by reference, so changes made through the object from getSignInfo affect this bean as
     * well.
     */
    ProductSignUpBean signInfo;
    String signers;
    String totalArea;

    public String getPlanIncome() {
        return planIncome;
    }

    public void setPlanIncome(String planIncome) {
        this.planIncome = planIncome;
    }

    public String getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(String totalShare) {
        this.totalShare = totalShare;
    }

    public ProductSignUpBean getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(ProductSignUpBean signInfo) {
        this.signInfo = signInfo;
    }

    public String getSigners() {
        return signers;
    }

    public void setSigners(String signers) {
        this.signers = signers;
    }

    public String getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }
}
