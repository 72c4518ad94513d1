/*
 * Holds one LandDetailBean under content, read and replaced through the getter and setter.
 */
package com.qualenor.zdbplatform.bean.land_detail;

public class LandDetail {


    private LandDetailBean content;

    public LandDetailBean getContent() {
        return content;
    }

    public void setContent(LandDetailBean content) {
        this.content = content;
    }

}
