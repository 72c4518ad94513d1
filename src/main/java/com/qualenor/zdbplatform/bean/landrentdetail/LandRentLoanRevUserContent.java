/*
 * Wraps a single LandRentLoanRevUserList in a content field; the accessors pass that reference
 * through unchanged.
 */
package com.qualenor.zdbplatform.bean.landrentdetail;

public class LandRentLoanRevUserContent {
    LandRentLoanRevUserList content;

    public LandRentLoanRevUserList getContent() {
        return content;
    }

    public void setContent(LandRentLoanRevUserList content) {
        this.content = content;
    }
}
