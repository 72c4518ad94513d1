/*
 * Wraps one BindBankResult in a package-private content field, returned and replaced as the same
 * reference.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class BindBankResultContent {

    BindBankResult content;

    public BindBankResult getContent() {
        return content;
    }

    public void setContent(BindBankResult content) {
        this.content = content;
    }
}
