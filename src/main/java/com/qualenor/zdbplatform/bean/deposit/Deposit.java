/*
 * Wraps a single DepositBean in its content field, read and replaced through a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.deposit;

public class Deposit {

    /**
     * content : {}
     */

    private DepositBean content;

    public DepositBean getContent() {
        return content;
    }

    public void setContent(DepositBean content) {
        this.content = content;
    }


}
