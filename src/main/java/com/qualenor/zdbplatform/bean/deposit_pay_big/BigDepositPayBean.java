package com.qualenor.zdbplatform.bean.deposit_pay_big;

/**
 * Content of BigDepositPay: the deposit order of a big demand and its WeChat pay parameters.
 */
public class BigDepositPayBean {

    private String code;
    private String info;
    private String deposit_no;
    private String deposit_logs_id;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    // Seconds.
    private int timestamp;
    // The "package" value of the payment request.
    private String pkg;
    private String sign;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getDeposit_no() {
        return deposit_no;
    }

    public String getDeposit_logs_id() {
        return deposit_logs_id;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getPkg() {
        return pkg;
    }

    public String getSign() {
        return sign;
    }
}
