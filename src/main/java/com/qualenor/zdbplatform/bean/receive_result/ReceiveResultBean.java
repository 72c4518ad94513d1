package com.qualenor.zdbplatform.bean.receive_result;

/**
 * 接单结果. code "0" means the order was taken and demandOrder is the created order.
 */
public class ReceiveResultBean {

    private String code;
    private DemandOrderBean demandOrder;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DemandOrderBean getDemandOrder() {
        return demandOrder;
    }

    public void setDemandOrder(DemandOrderBean demandOrder) {
        this.demandOrder = demandOrder;
    }
}
