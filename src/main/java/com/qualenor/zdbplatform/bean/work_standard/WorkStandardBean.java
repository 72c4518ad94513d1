/*
 * Holds one standard record as mutable properties, each with a getter and setter that store and
 * return values unchanged, with no validation or logic. The fields come in numbered groups 1 to 3
 * of key name, min and max, beside a single value, a default value and a unit. Nothing here links
 * those fields or checks that a min is below its max. All fields are Strings except standardType,
 * an int, so it alone reads as 0 rather than null before it is set.
 */
package com.qualenor.zdbplatform.bean.work_standard;

public class WorkStandardBean {

    /**
     * sort is a String, so ordering by it without parsing sorts the text, which puts "10" ahead of
     * "2".
     */
    private String sort;
    private String remark;
    /**
     * As a primitive int it cannot hold null, so an unset type and a type of 0 look the same to
     * callers.
     */
    private int standardType;
    /**
     * createTime and updateTime are plain Strings with no format enforced, so comparing them
     * depends on the stored text.
     */
    private String createTime;
    private String workingTypeName;
    /**
     * updater and creater have plain accessors, and the setters accept any value, null included.
     */
    private String updater;
    /**
     * The min and max bounds are text, so checking a value against them needs parsing first;
     * compared as strings, "9" is greater than "10".
     */
    private String standardValue3Max;
    private String standardKey2Name;
    /**
     * The default is stored apart from standardValue and nothing here copies it across, so
     * standardValue stays null until set even when a default exists.
     */
    private String standardDefaultValue;
    private String standardValue1Max;
    private String updateTime;
    /**
     * cropStrainsValue and cropStrainsKey are separate fields with separate setters, so setting
     * one never updates the other.
     */
    private String cropStrainsValue;
    private String standardValue2Min;
    private String creater;
    private String standardValue1Min;
    private String standardKey1Name;
    private String workingTypeId;
    private String standardValue3Min;
    private String standardValue2Max;
    private String standardUnit;
    /**
     * status is text and null until set, so callers compare strings to read it.
     */
    private String status;
    private String standardId;
    private String cropStrainsKey;
    private String standardKey3Name;
    private String standardValue;
    private String standardName;

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getWorkingTypeName() {
        return workingTypeName;
    }

    public void setWorkingTypeName(String workingTypeName) {
        this.workingTypeName = workingTypeName;
    }

    public String getStandardValue1Max() {
        return standardValue1Max;
    }

    public void setStandardValue1Max(String standardValue1Max) {
        this.standardValue1Max = standardValue1Max;
    }

    public int getStandardType() {
        return standardType;
    }

    /**
     * Stores any int, negatives included; no range is checked.
     */
    public void setStandardType(int standardType) {
        this.standardType = standardType;
    }

    public String getCropStrainsValue() {
        return cropStrainsValue;
    }

    public void setCropStrainsValue(String cropStrainsValue) {
        this.cropStrainsValue = cropStrainsValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStandardValue3Max() {
        return standardValue3Max;
    }

    public void setStandardValue3Max(String standardValue3Max) {
        this.standardValue3Max = standardValue3Max;
    }

    public String getStandardValue2Max() {
        return standardValue2Max;
    }

    public void setStandardValue2Max(String standardValue2Max) {
        this.standardValue2Max = standardValue2Max;
    }

    public String getStandardKey2Name() {
        return standardKey2Name;
    }

    public void setStandardKey2Name(String standardKey2Name) {
        this.standardKey2Name = standardKey2Name;
    }

    public String getStandardKey1Name() {
        return standardKey1Name;
    }

    public void setStandardKey1Name(String standardKey1Name) {
        this.standardKey1Name = standardKey1Name;
    }

    public String getStandardDefaultValue() {
        return standardDefaultValue;
    }

    public void setStandardDefaultValue(String standardDefaultValue) {
        this.standardDefaultValue = standardDefaultValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStandardValue2Min() {
        return standardValue2Min;
    }

    public void setStandardValue2Min(String standardValue2Min) {
        this.standardValue2Min = standardValue2Min;
    }

    public String getStandardValue3Min() {
        return standardValue3Min;
    }

    public void setStandardValue3Min(String standardValue3Min) {
        this.standardValue3Min = standardValue3Min;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getWorkingTypeId() {
        return workingTypeId;
    }

    public void setWorkingTypeId(String workingTypeId) {
        this.workingTypeId = workingTypeId;
    }

    public String getCropStrainsKey() {
        return cropStrainsKey;
    }

    public void setCropStrainsKey(String cropStrainsKey) {
        this.cropStrainsKey = cropStrainsKey;
    }

    public String getStandardKey3Name() {
        return standardKey3Name;
    }

    public void setStandardKey3Name(String standardKey3Name) {
        this.standardKey3Name = standardKey3Name;
    }

    public String getStandardValue1Min() {
        return standardValue1Min;
    }

    public void setStandardValue1Min(String standardValue1Min) {
        this.standardValue1Min = standardValue1Min;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardUnit() {
        return standardUnit;
    }

    public void setStandardUnit(String standardUnit) {
        this.standardUnit = standardUnit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }
}
