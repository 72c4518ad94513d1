package com.qualenor.zdbplatform.bean.credit;

/**
 * 用户信用. code "0" means success; userCredit holds the score and its parts.
 */
public class CreditList {

    private String code;
    private String info;
    private CreditBean userCredit;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public CreditBean getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(CreditBean userCredit) {
        this.userCredit = userCredit;
    }
}
