/*
 * Wraps one BalanceBean as its content; the field is null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.balance;

public class Balance {
    private BalanceBean content;


    public BalanceBean getContent() {
        return content;
    }

    public void setContent(BalanceBean content) {
        this.content = content;
    }
}
