/*
 * Wraps one ProfitList in the content field, which is null until setContent assigns it.
 */
package com.qualenor.zdbplatform.ui.partner.bean.partnerprofit;

public class ProfitContent {

    ProfitList content;

    public ProfitList getContent() {
        return content;
    }

    public void setContent(ProfitList content) {
        this.content = content;
    }
}
