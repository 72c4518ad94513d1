/*
 * Wraps one CreateLoanList in a content field, which stays null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.createloan;

public class CreateLoanContent {

    CreateLoanList content;

    public CreateLoanList getContent() {
        return content;
    }

    public void setContent(CreateLoanList content) {
        this.content = content;
    }
}
