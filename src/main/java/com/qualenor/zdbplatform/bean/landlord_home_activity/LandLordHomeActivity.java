/*
 * Wraps one LandlordHomeActivityBean under content, stored and returned by reference through the
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.landlord_home_activity;

public class LandLordHomeActivity {


    private LandlordHomeActivityBean content;

    public LandlordHomeActivityBean getContent() {
        return content;
    }

    public void setContent(LandlordHomeActivityBean content) {
        this.content = content;
    }

}
