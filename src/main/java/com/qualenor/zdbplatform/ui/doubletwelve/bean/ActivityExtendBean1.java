/*
 * Holds ActivityDescBean1 tab labels plus three strings, currentleast, currenttime and
 * update_time, behind getters and setters. The fields are package-private, so other classes in
 * this package can also read or set them directly.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ActivityExtendBean1 {
    ActivityDescBean1 activityDesc;
    String currentleast;
    String currenttime;
    String update_time;

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCurrenttime() {
        return currenttime;
    }

    public void setCurrenttime(String currenttime) {
        this.currenttime = currenttime;
    }

    public String getCurrentleast() {
        return currentleast;
    }

    public void setCurrentleast(String currentleast) {
        this.currentleast = currentleast;
    }

    public ActivityDescBean1 getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(ActivityDescBean1 activityDesc) {
        this.activityDesc = activityDesc;
    }
}
