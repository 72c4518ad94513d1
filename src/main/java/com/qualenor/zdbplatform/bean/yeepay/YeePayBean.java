package com.qualenor.zdbplatform.bean.yeepay;

/**
 * 易宝支付下单. code "0" means success; redirectUrl is the cashier page to open.
 */
public class YeePayBean {

    private String code;
    private String info;
    private String redirectUrl;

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

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
