/*
 * Holder for five strings: four fields prefixed spring_ and activityDescImgUrl, each with a plain
 * getter and setter. No other type shown here refers to it. It has no logic, so any field that is
 * never set reads as null.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ActivityDescNewBean {

    private String spring_topback;
    private String spring_scsjback;
    private String spring_sqback;
    private String spring_cptcback1;
    /**
     * The only camel-case field in this class; the other names keep their underscores, so each
     * getter and setter pair follows its field name exactly.
     */
    private String activityDescImgUrl;

    public String getSpring_topback() {
        return spring_topback;
    }

    public void setSpring_topback(String spring_topback) {
        this.spring_topback = spring_topback;
    }

    public String getSpring_scsjback() {
        return spring_scsjback;
    }

    public void setSpring_scsjback(String spring_scsjback) {
        this.spring_scsjback = spring_scsjback;
    }

    public String getSpring_sqback() {
        return spring_sqback;
    }

    public void setSpring_sqback(String spring_sqback) {
        this.spring_sqback = spring_sqback;
    }

    public String getSpring_cptcback1() {
        return spring_cptcback1;
    }

    public void setSpring_cptcback1(String spring_cptcback1) {
        this.spring_cptcback1 = spring_cptcback1;
    }

    public String getActivityDescImgUrl() {
        return activityDescImgUrl;
    }

    public void setActivityDescImgUrl(String activityDescImgUrl) {
        this.activityDescImgUrl = activityDescImgUrl;
    }

}
