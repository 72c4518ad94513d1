package com.qualenor.zdbplatform.bean.createloan;

import com.qualenor.zdbplatform.bean.wx_pay.WxPayBean;

/**
 * 贷款服务费微信下单结果. code "0" means success; payReasultMap holds the prepay parameters.
 */
public class WxPayLoanResultList {

    private String code;
    private String info;
    private String out_trade_no;
    private WxPayBean payReasultMap;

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

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public WxPayBean getPayReasultMap() {
        return payReasultMap;
    }

    public void setPayReasultMap(WxPayBean payReasultMap) {
        this.payReasultMap = payReasultMap;
    }
}
