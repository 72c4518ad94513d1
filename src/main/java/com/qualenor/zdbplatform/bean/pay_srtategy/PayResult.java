package com.qualenor.zdbplatform.bean.pay_srtategy;

import com.qualenor.zdbplatform.bean.member_buy.MemberBuyBean;

/**
 * 按支付策略下单的微信预支付参数: MemberBuyBean's fields (timestamp in seconds; pkg carries the
 * "package" value for PayReq) plus info.
 */
public class PayResult extends MemberBuyBean {

    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
