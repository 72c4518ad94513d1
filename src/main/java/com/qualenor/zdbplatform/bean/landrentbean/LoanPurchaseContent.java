/*
 * Wraps a single LoanPurchasetDataBean in a content field that is reached through its getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.landrentbean;

public class LoanPurchaseContent {

    LoanPurchasetDataBean content;

    public LoanPurchaseContent() {
    }

    public LoanPurchasetDataBean getContent() {
        return content;
    }

    public void setContent(LoanPurchasetDataBean content) {
        this.content = content;
    }
}
