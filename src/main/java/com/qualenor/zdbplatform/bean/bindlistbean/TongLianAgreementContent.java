/*
 * Wraps one TongLianAgreementBean under a package-private content field, exposed through a plain
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class TongLianAgreementContent {

    TongLianAgreementBean content;


    public TongLianAgreementBean getContent() {
        return content;
    }

    public void setContent(TongLianAgreementBean content) {
        this.content = content;
    }
}
