/*
 * Wraps one PartnerOrderCountList in a package-private content field, which stays null until
 * setContent() is called on it.
 */
package com.qualenor.zdbplatform.bean.superpartnerordercount;

public class PartnerOrderCountContent {
    PartnerOrderCountList content;

    public PartnerOrderCountList getContent() {
        return content;
    }

    public void setContent(PartnerOrderCountList content) {
        this.content = content;
    }
}
