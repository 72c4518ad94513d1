/*
 * Gathers the inputs of one order submission: price, quantity, area, address and remark strings, a
 * user id, and three lists for job requests, land ids and ordered goods. All values are held as
 * given with no checks, so the caller must keep any link between the totals and the list contents.
 */
package com.qualenor.zdbplatform.bean.activity_commit;

import java.util.List;

public class ActivityCommit {

    /**
     * Prices are strings, so any arithmetic on them needs a parse by the caller; nothing here
     * recalculates them from the goods list.
     */
    private String curPaylPrice;
    private String goodsTotality;
    private String landArea;
    private String orderActualPrice;
    private String orderPrice;
    private String receivAddress;
    private String remark;
    private String userId;
    /**
     * The three list setters keep the reference they are passed, so later edits to that list show
     * through the getters.
     */
    private List<JobRequest> jobRequestList;
    private List<String> landIds;
    private List<OrderGoodssBean> orderGoodss;

    public String getCurPaylPrice() {
        return curPaylPrice;
    }

    public void setCurPaylPrice(String curPaylPrice) {
        this.curPaylPrice = curPaylPrice;
    }

    public String getGoodsTotality() {
        return goodsTotality;
    }

    public void setGoodsTotality(String goodsTotality) {
        this.goodsTotality = goodsTotality;
    }

    public List<JobRequest> getJobRequestList() {
        return jobRequestList;
    }

    public void setJobRequestList(List<JobRequest> jobRequestList) {
        this.jobRequestList = jobRequestList;
    }

    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public String getOrderActualPrice() {
        return orderActualPrice;
    }

    public void setOrderActualPrice(String orderActualPrice) {
        this.orderActualPrice = orderActualPrice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getReceivAddress() {
        return receivAddress;
    }

    public void setReceivAddress(String receivAddress) {
        this.receivAddress = receivAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns null when no land ids were set, not an empty list.
     */
    public List<String> getLandIds() {
        return landIds;
    }

    public void setLandIds(List<String> landIds) {
        this.landIds = landIds;
    }

    public List<OrderGoodssBean> getOrderGoodss() {
        return orderGoodss;
    }

    public void setOrderGoodss(List<OrderGoodssBean> orderGoodss) {
        this.orderGoodss = orderGoodss;
    }

}
