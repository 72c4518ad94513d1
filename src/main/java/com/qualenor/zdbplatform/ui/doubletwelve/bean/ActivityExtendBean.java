/*
 * Groups an activity's extended data: an ActivityDescBean for its text, an image URL string and a
 * ProductDescBean, each with a getter and setter. Each nested bean is whatever object was
 * assigned, or null if none was.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ActivityExtendBean {
    private ActivityDescBean activityDesc;
    private String activityImgUrl;
    private ProductDescBean productDesc;

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public ProductDescBean getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(ProductDescBean productDesc) {
        this.productDesc = productDesc;
    }

    public ActivityDescBean getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(ActivityDescBean activityDesc) {
        this.activityDesc = activityDesc;
    }


}
