package com.qualenor.zdbplatform.bean.group_purchase_order;

/**
 * The order of a group purchase.
 */
public class ProductOrderBean {

    private String order_id;
    private String order_addtime;
    private String order_status;
    // Cents.
    private long order_price;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_addtime() {
        return order_addtime;
    }

    public String getOrder_status() {
        return order_status;
    }

    public long getOrder_price() {
        return order_price;
    }
}
