/*
 * Wraps one PartnerCustomerList in the content field, null until setContent assigns it.
 */
package com.qualenor.zdbplatform.ui.partner.bean.partnerlist;

public class PartnerCustomerContent {

    PartnerCustomerList content;

    public PartnerCustomerList getContent() {
        return content;
    }

    public void setContent(PartnerCustomerList content) {
        this.content = content;
    }
}
