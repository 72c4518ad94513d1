/*
 * Wraps a single PartnerList in the field content, with a plain getter and setter.
 */
package com.qualenor.zdbplatform.ui.partner.bean.partnerDetail;

public class PartnerInfoContent {
        PartnerList content;

    public PartnerList getContent() {
        return content;
    }

    public void setContent(PartnerList content) {
        this.content = content;
    }
}
