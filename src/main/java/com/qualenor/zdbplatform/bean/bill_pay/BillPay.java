package com.qualenor.zdbplatform.bean.bill_pay;

/**
 * Answer of the bill payment query.
 */
public class BillPay {

    private String code;
    private String info;
    private OrderInfosBean orderInfos;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public OrderInfosBean getOrderInfos() {
        return orderInfos;
    }
}
