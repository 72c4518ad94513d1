/*
 * Stand-in for the cloud storage client's upload region (com.qiniu.android.common.Zone). The
 * stand-in UploadManager always uploads to the app's own server address (see UploadManager), so
 * a zone is only a name here.
 */
package com.qiniu.android.common;

public final class Zone {

    /** 华北区域 */
    public static final Zone zone1 = new Zone("zone1");

    private final String name;

    private Zone(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
