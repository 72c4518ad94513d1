/*
 * Wraps one ActivityTabBean under the name activityDesc, with a getter and setter.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ActivityTabExtendBean {
    ActivityTabBean activityDesc;
    public ActivityTabBean getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(ActivityTabBean activityDesc) {
        this.activityDesc = activityDesc;
    }




}
