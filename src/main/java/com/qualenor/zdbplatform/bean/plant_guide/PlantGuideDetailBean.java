/*
 * Holds one guide record as a plain mutable bean of String fields. It covers the info text and
 * status, the seed and its period key and value, the land and its address, and start, failure and
 * create times. Each getter returns its field as last set and each setter stores the argument
 * unchanged, so unset fields read as null and no format is checked.
 */
package com.qualenor.zdbplatform.bean.plant_guide;

public class PlantGuideDetailBean {

    private String infoId;
    private String infoTitle;
    /**
     * infoSort and infoStatus are Strings, so ordering by infoSort compares text and puts "10"
     * ahead of "2" unless the caller parses it first.
     */
    private String infoSort;
    private String infoStatus;
    /**
     * seedId and seedName are separate fields, and setting one never updates the other.
     */
    private String seedId;
    private String infoLoad;
    /**
     * infoBody is stored as given, with no length limit or escaping applied here.
     */
    private String infoBody;
    private String landId;
    private String landAddress;
    /**
     * startTime, failureTime and createTime are raw strings, and no parsing or ordering check
     * ensures that startTime comes before failureTime.
     */
    private String startTime;
    private String failureTime;
    private String infoRemark;
    private String createTime;
    private String userId;
    private String seedName;
    /**
     * seedPeriodKey and seedPeriodValue are set independently, so nothing keeps the value in step
     * with the key.
     */
    private String seedPeriodKey;
    private String seedPeriodValue;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getSeedPeriodValue() {
        return seedPeriodValue;
    }

    public void setSeedPeriodValue(String seedPeriodValue) {
        this.seedPeriodValue = seedPeriodValue;
    }

    public String getInfoStatus() {
        return infoStatus;
    }

    public void setInfoStatus(String infoStatus) {
        this.infoStatus = infoStatus;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInfoSort() {
        return infoSort;
    }

    public void setInfoSort(String infoSort) {
        this.infoSort = infoSort;
    }

    public String getLandAddress() {
        return landAddress;
    }

    public void setLandAddress(String landAddress) {
        this.landAddress = landAddress;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getInfoRemark() {
        return infoRemark;
    }

    public void setInfoRemark(String infoRemark) {
        this.infoRemark = infoRemark;
    }

    public String getSeedId() {
        return seedId;
    }

    public void setSeedId(String seedId) {
        this.seedId = seedId;
    }

    public String getSeedName() {
        return seedName;
    }

    public void setSeedName(String seedName) {
        this.seedName = seedName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getInfoBody() {
        return infoBody;
    }

    public void setInfoBody(String infoBody) {
        this.infoBody = infoBody;
    }

    public String getInfoLoad() {
        return infoLoad;
    }

    public void setInfoLoad(String infoLoad) {
        this.infoLoad = infoLoad;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSeedPeriodKey() {
        return seedPeriodKey;
    }

    public void setSeedPeriodKey(String seedPeriodKey) {
        this.seedPeriodKey = seedPeriodKey;
    }

}
