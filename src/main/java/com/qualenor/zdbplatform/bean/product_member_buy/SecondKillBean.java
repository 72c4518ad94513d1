/*
 * Carries three text values, code, seckillusers and info, with plain accessors; code is a String
 * rather than a number, so any status check against it is a text comparison in the caller.
 */
package com.qualenor.zdbplatform.bean.product_member_buy;

public class SecondKillBean {
    private String code;
    private String seckillusers;
    private String info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSeckillusers() {
        return seckillusers;
    }

    public void setSeckillusers(String seckillusers) {
        this.seckillusers = seckillusers;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
