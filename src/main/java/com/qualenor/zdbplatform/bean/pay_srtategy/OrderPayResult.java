package com.qualenor.zdbplatform.bean.pay_srtategy;

/**
 * 下单支付结果. code "0" means the prepay parameters (PayResult's fields) are filled; otherwise info
 * holds the message.
 */
public class OrderPayResult extends PayResult {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
