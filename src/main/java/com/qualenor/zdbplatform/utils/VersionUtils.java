package com.qualenor.zdbplatform.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.qualenor.zdbplatform.app.BaseApplication;

/**
 * 本应用的版本
 */
public class VersionUtils {

    /**
     * 版本名(如 "2.3.1")，取不到时返回 ""
     */
    public static String getAppCode() {
        Context context = BaseApplication.getContext();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
