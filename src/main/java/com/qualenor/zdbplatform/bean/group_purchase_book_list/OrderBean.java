package com.qualenor.zdbplatform.bean.group_purchase_book_list;

/**
 * The order part of a group purchase order.
 */
public class OrderBean {

    private String order_id;
    private String product_count;

    public String getOrder_id() {
        return order_id;
    }

    public String getProduct_count() {
        return product_count;
    }
}
