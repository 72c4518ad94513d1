/*
 * Wraps one LandRentPersonList in a package-private content field, which is also exposed through
 * the public getter and setter.
 */
package com.qualenor.zdbplatform.bean.landrentbean;

public class LandRentPersonContent {


    LandRentPersonList content;

    public LandRentPersonList getContent() {
        return content;
    }

    public void setContent(LandRentPersonList content) {
        this.content = content;
    }

}
