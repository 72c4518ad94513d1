package com.qualenor.zdbplatform.bean.order_detail;

import com.qualenor.zdbplatform.bean.productlogistics.TracesBean;

/**
 * 订单详情. code "0" means success; lastlogisticInfo is the latest logistics step, null when none.
 */
public class OrderDetailContent {

    private String code;
    private String info;
    private OrderDetailBean data;
    private TracesBean lastlogisticInfo;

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

    public OrderDetailBean getData() {
        return data;
    }

    public void setData(OrderDetailBean data) {
        this.data = data;
    }

    public TracesBean getLastlogisticInfo() {
        return lastlogisticInfo;
    }

    public void setLastlogisticInfo(TracesBean lastlogisticInfo) {
        this.lastlogisticInfo = lastlogisticInfo;
    }
}
