/*
 * Wraps one QLBankDataBean. The field has package access, so code in the same package can read it
 * without the accessors.
 */
package com.qualenor.zdbplatform.bean.QLBANK;

public class QLBankContent {
    QLBankDataBean content;

    public QLBankDataBean getContent() {
        return content;
    }

    public void setContent(QLBankDataBean content) {
        this.content = content;
    }
}
