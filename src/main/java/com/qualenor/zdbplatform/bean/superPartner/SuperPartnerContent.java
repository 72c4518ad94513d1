/*
 * Wraps one SuperPartnerList in a package-private content field, which stays null until
 * setContent() stores it.
 */
package com.qualenor.zdbplatform.bean.superPartner;

public class SuperPartnerContent {
   SuperPartnerList content;

    public SuperPartnerList getContent() {
        return content;
    }

    public void setContent(SuperPartnerList content) {
        this.content = content;
    }
}
