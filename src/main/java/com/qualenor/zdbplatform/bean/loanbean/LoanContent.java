/*
 * Wraps one LoanBean in a content field, read and replaced through its accessors.
 */
package com.qualenor.zdbplatform.bean.loanbean;

public class LoanContent {

    LoanBean content;

    public LoanBean getContent() {
        return content;
    }

    public void setContent(LoanBean content) {
        this.content = content;
    }
}
