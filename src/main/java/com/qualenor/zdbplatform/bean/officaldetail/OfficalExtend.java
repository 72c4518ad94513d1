/*
 * Holds one string value, infoimg1, behind a plain getter and setter pair.
 */
package com.qualenor.zdbplatform.bean.officaldetail;

public class OfficalExtend {
    private String infoimg1;

    public String getInfoimg1() {
        return infoimg1;
    }

    public void setInfoimg1(String infoimg1) {
        this.infoimg1 = infoimg1;
    }
}
