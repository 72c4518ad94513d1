/*
 * Wraps one BankLimitList in a package-private content field with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class BankLimitContent {

    BankLimitList content;

    public BankLimitList getContent() {
        return content;
    }

    public void setContent(BankLimitList content) {
        this.content = content;
    }

}
