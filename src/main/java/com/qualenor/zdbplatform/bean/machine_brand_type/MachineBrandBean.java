/*
 * Holds one record of brand, model and type strings plus audit fields, with sort and status as
 * ints. Each field is read and written only through its own accessor pair, with no validation or
 * links between fields. toString prints every field on one line.
 */
package com.qualenor.zdbplatform.bean.machine_brand_type;

public class MachineBrandBean {

    /**
     * createTime and updateTime are strings, so their format is whatever the setter received, and
     * ordering them needs parsing.
     */
    private String createTime;
    private String creater;
    /**
     * Brand, model and type each have their own id, name and image url fields, so setting a model
     * id does not change the brand or type fields.
     */
    private String machineBrandId;
    private String machineBrandImageUrl;
    private String machineBrandName;
    /**
     * machineModelAlias is a separate string from machineModelName, and neither falls back to the
     * other.
     */
    private String machineModelAlias;
    private String machineModelId;
    private String machineModelImageUrl;
    private String machineModelName;
    private String machineModelNumber;
    private String machineTypeId;
    private String machineTypeImageUrl;
    private String machineTypeName;
    /**
     * sort and status are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0, unlike the string fields, which stay null.
     */
    private int sort;
    private int status;
    private String updateTime;
    private String updater;


    /**
     * The accessors are declared in a different order from the fields, and each pair still only
     * stores and returns its own field.
     */
    public String getMachineModelId() {
        return machineModelId;
    }

    public void setMachineModelId(String machineModelId) {
        this.machineModelId = machineModelId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getMachineModelName() {
        return machineModelName;
    }

    public void setMachineModelName(String machineModelName) {
        this.machineModelName = machineModelName;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getMachineBrandId() {
        return machineBrandId;
    }

    public void setMachineBrandId(String machineBrandId) {
        this.machineBrandId = machineBrandId;
    }

    public String getMachineModelImageUrl() {
        return machineModelImageUrl;
    }

    public void setMachineModelImageUrl(String machineModelImageUrl) {
        this.machineModelImageUrl = machineModelImageUrl;
    }

    public String getMachineModelNumber() {
        return machineModelNumber;
    }

    public void setMachineModelNumber(String machineModelNumber) {
        this.machineModelNumber = machineModelNumber;
    }

    public String getMachineTypeImageUrl() {
        return machineTypeImageUrl;
    }

    public void setMachineTypeImageUrl(String machineTypeImageUrl) {
        this.machineTypeImageUrl = machineTypeImageUrl;
    }

    public String getMachineBrandName() {
        return machineBrandName;
    }

    public void setMachineBrandName(String machineBrandName) {
        this.machineBrandName = machineBrandName;
    }

    public String getMachineBrandImageUrl() {
        return machineBrandImageUrl;
    }

    public void setMachineBrandImageUrl(String machineBrandImageUrl) {
        this.machineBrandImageUrl = machineBrandImageUrl;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public String getMachineTypeId() {
        return machineTypeId;
    }

    public void setMachineTypeId(String machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getMachineModelAlias() {
        return machineModelAlias;
    }

    public void setMachineModelAlias(String machineModelAlias) {
        this.machineModelAlias = machineModelAlias;
    }

    /**
     * Returns the raw int, and no set of allowed status values is checked here.
     */
    public int  getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Lists all 17 fields in an order unlike the declarations, starting with machineModelId.
     * Strings are quoted and ints are not, so a fresh object prints machineModelId='null', ...,
     * sort=0, ..., status=0. A new field must be added here by hand.
     */
    @Override
    public String toString() {
        return "MachineBrandBean{" +
                "machineModelId='" + machineModelId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", sort=" + sort +
                ", machineModelName='" + machineModelName + '\'' +
                ", updater='" + updater + '\'' +
                ", machineBrandId='" + machineBrandId + '\'' +
                ", machineModelImageUrl='" + machineModelImageUrl + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", machineModelNumber='" + machineModelNumber + '\'' +
                ", machineTypeImageUrl='" + machineTypeImageUrl + '\'' +
                ", machineBrandName='" + machineBrandName + '\'' +
                ", machineBrandImageUrl='" + machineBrandImageUrl + '\'' +
                ", machineTypeName='" + machineTypeName + '\'' +
                ", machineTypeId='" + machineTypeId + '\'' +
                ", creater='" + creater + '\'' +
                ", machineModelAlias='" + machineModelAlias + '\'' +
                ", status=" + status +
                '}';
    }
}
