/*
 * Wraps a single PartnerRecommandCustomerList in the content field, which stays null until
 * setContent is called.
 */
package com.qualenor.zdbplatform.ui.partner.bean.partnerRecommandCustomer;

public class PartnerRecommandCustomerContent {

    PartnerRecommandCustomerList content;

    public PartnerRecommandCustomerList getContent() {
        return content;
    }

    public void setContent(PartnerRecommandCustomerList content) {
        this.content = content;
    }
}
