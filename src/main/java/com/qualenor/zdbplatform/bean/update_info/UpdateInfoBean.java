package com.qualenor.zdbplatform.bean.update_info;

/**
 * Version details. The sizes are in bytes; forcedUpdate 1 means the update is mandatory.
 */
public class UpdateInfoBean {

    private String appVersionName;
    private String appVersionUrl;
    private String appVersionInfo;
    private int appVersionSize;
    private String newVersionId;
    private String patchUrl;
    private String patchInfo;
    private int patchSize;
    private int forcedUpdate;

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppVersionUrl() {
        return appVersionUrl;
    }

    public void setAppVersionUrl(String appVersionUrl) {
        this.appVersionUrl = appVersionUrl;
    }

    public String getAppVersionInfo() {
        return appVersionInfo;
    }

    public void setAppVersionInfo(String appVersionInfo) {
        this.appVersionInfo = appVersionInfo;
    }

    public int getAppVersionSize() {
        return appVersionSize;
    }

    public void setAppVersionSize(int appVersionSize) {
        this.appVersionSize = appVersionSize;
    }

    public String getNewVersionId() {
        return newVersionId;
    }

    public void setNewVersionId(String newVersionId) {
        this.newVersionId = newVersionId;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    public String getPatchInfo() {
        return patchInfo;
    }

    public void setPatchInfo(String patchInfo) {
        this.patchInfo = patchInfo;
    }

    public int getPatchSize() {
        return patchSize;
    }

    public void setPatchSize(int patchSize) {
        this.patchSize = patchSize;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }

    public void setForcedUpdate(int forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }
}
