/*
 * Wraps one WithDrawalProfitList in the field content, which its accessors store and return
 * unchanged and which stays null until set.
 */
package com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord;

public class WithDrawalProfitContent {

    WithDrawalProfitList content;

    public WithDrawalProfitList getContent() {
        return content;
    }

    public void setContent(WithDrawalProfitList content) {
        this.content = content;
    }
}
