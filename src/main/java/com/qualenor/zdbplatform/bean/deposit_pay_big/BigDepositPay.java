/*
 * Wraps a single BigDepositPayBean in its content field, which is read and replaced through a
 * plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.deposit_pay_big;

public class BigDepositPay {

    /**
     * content : {}
     */

    private BigDepositPayBean content;

    public BigDepositPayBean getContent() {
        return content;
    }

    public void setContent(BigDepositPayBean content) {
        this.content = content;
    }


}
