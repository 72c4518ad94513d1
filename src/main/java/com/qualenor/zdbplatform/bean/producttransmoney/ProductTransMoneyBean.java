/*
 * Carries a condition amount, two free flags as text and a nested SendTypeBean, each exposed
 * through a plain getter and setter with no checks.
 */
package com.qualenor.zdbplatform.bean.producttransmoney;

public class ProductTransMoneyBean {
    /**
     * conditionMoney, is_condition_free and sendtype have package access, so same-package code can
     * skip the accessors; only is_free is private.
     */
    String conditionMoney;
    String is_condition_free;
    private String is_free;
    SendTypeBean sendtype;

    public String getConditionMoney() {
        return conditionMoney;
    }

    public void setConditionMoney(String conditionMoney) {
        this.conditionMoney = conditionMoney;
    }

    public String getIs_condition_free() {
        return is_condition_free;
    }

    public void setIs_condition_free(String is_condition_free) {
        this.is_condition_free = is_condition_free;
    }

    public SendTypeBean getSendtype() {
        return sendtype;
    }

    public void setSendtype(SendTypeBean sendtype) {
        this.sendtype = sendtype;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }
}
