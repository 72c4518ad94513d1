/*
 * Wraps one BankCardBean as its content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.bankcard_list;

public class BankCard {
    private BankCardBean content;


    public BankCardBean getContent() {
        return content;
    }

    public void setContent(BankCardBean content) {
        this.content = content;
    }
}
