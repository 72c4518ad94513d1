/*
 * Holds a code string, an info string and one GoldenBalanceBean in jindouBalance; each is null
 * until its setter runs, and no setter checks its argument.
 */
package com.qualenor.zdbplatform.bean.goldenbean;

public class GoldenBeanBalanceList {
    /**
     * The fields have package access, so classes in this package can read or write them without
     * going through the accessors.
     */
    String code;
    GoldenBalanceBean jindouBalance;
    String info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GoldenBalanceBean getJindouBalance() {
        return jindouBalance;
    }

    public void setJindouBalance(GoldenBalanceBean jindouBalance) {
        this.jindouBalance = jindouBalance;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
