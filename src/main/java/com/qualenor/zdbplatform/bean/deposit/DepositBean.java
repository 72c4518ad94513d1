package com.qualenor.zdbplatform.bean.deposit;

/**
 * Content of Deposit (getDeposit): the user's deposit account; money is in cents.
 */
public class DepositBean {
    private String code;
    private String info;
    private String money;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getMoney() {
        return money;
    }
}
