package com.qualenor.zdbplatform.bean.group_purchase_order;

/**
 * Answer of getGroupPurchaseOrder.
 */
public class GroPurOrder {

    private String code;
    private String info;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public DataBean getData() {
        return data;
    }
}
