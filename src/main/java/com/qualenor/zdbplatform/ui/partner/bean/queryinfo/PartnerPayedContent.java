/*
 * Wraps one PartnerPayedList in the content field, null until setContent assigns it.
 */
package com.qualenor.zdbplatform.ui.partner.bean.queryinfo;

public class PartnerPayedContent {

    PartnerPayedList content;

    public PartnerPayedList getContent() {
        return content;
    }

    public void setContent(PartnerPayedList content) {
        this.content = content;
    }
}
