/*
 * Wraps one BindBankList under a package-private content field, read and written directly.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class BindBankContent {

    BindBankList content;

    public BindBankList getContent() {
        return content;
    }

    public void setContent(BindBankList content) {
        this.content = content;
    }
}
