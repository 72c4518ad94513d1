/*
 * Mutable holder for one payment record: sum, types, status, remark, image URL and times. Each
 * value is stored as a String and passed through its getter and setter unchanged, with no
 * defaults.
 */
package com.qualenor.zdbplatform.bean.expend;

public class ListBean {

    /**
     * paySum is text, so totals need parsing; compared as strings, "100" sorts before "20".
     */
    private String paySum;
    private String payType2;
    private String remark;
    /**
     * payStatusName and payStaus are separate fields; setting one does not update the other.
     */
    private String payStatusName;
    private String payStaus;
    /**
     * payTime and addTime are independent strings with no format enforced or ordering checked.
     */
    private String payTime;
    private String payType2ImageUrl;
    private String payTypeName;
    private String addTime;

    public String getPaySum() {
        return paySum;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public String getPayType2() {
        return payType2;
    }

    public void setPayType2(String payType2) {
        this.payType2 = payType2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public String getPayStaus() {
        return payStaus;
    }

    public void setPayStaus(String payStaus) {
        this.payStaus = payStaus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType2ImageUrl() {
        return payType2ImageUrl;
    }

    public void setPayType2ImageUrl(String payType2ImageUrl) {
        this.payType2ImageUrl = payType2ImageUrl;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
