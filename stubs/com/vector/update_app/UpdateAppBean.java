/*
 * Stand-in for the app-update helper's version description (com.vector.update_app
 * .UpdateAppBean): what the app's UpdateCallback.parseJson makes of the version JSON. update
 * "Yes" means a newer version exists.
 */
package com.vector.update_app;

public class UpdateAppBean {
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private String targetSize;
    private boolean constraint;

    /** "Yes" 表示有新版本 */
    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public UpdateAppBean setTargetSize(String targetSize) {
        this.targetSize = targetSize;
        return this;
    }

    /** 是否强制更新 */
    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public boolean isUpdate() {
        return "Yes".equals(update);
    }
}
