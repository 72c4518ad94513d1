package com.qualenor.zdbplatform.bean.pay_srtategy;

/**
 * 易宝支付信息: redirectUrl is the web pay page to open.
 */
public class YeepayInfoBean {

    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
