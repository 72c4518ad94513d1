package com.qualenor.zdbplatform.bean.tail_pay;

/**
 * 尾款支付信息. code "0" means orderInfos is filled; otherwise info holds the message.
 */
public class TailPay {

    private String code;
    private String info;
    private OrderInfosBean orderInfos;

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

    public OrderInfosBean getOrderInfos() {
        return orderInfos;
    }

    public void setOrderInfos(OrderInfosBean orderInfos) {
        this.orderInfos = orderInfos;
    }
}
