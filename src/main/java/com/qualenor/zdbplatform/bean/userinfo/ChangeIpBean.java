/*
 * Carries a single string named change, package-private and null until set.
 */
package com.qualenor.zdbplatform.bean.userinfo;

public class ChangeIpBean {


    String change;

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
