package com.qualenor.zdbplatform.bean.AcitivytCommitResult;

/**
 * 活动下单结果. orderId is the order the commit created; the payment chain starts from it.
 */
public class CommitResultBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
