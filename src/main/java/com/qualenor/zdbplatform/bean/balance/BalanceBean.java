/*
 * Carries a balance reply as two strings, a code and an amount, without parsing either.
 */
package com.qualenor.zdbplatform.bean.balance;

public class BalanceBean {
    private String code;

    private String zMoney;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Under JavaBeans naming, getZMoney and setZMoney give the property name ZMoney, not zMoney.
     */
    public String getZMoney() {
        return zMoney;
    }

    public void setZMoney(String zMoney) {
        this.zMoney = zMoney;
    }
}
