/*
 * Wraps a list of OrderList records; getContent returns the same list setContent stored, or null.
 */
package com.qualenor.zdbplatform.bean.orderlist;

import java.util.List;

public class OrderListBean {

    private List<OrderList> content;

    public List<OrderList> getContent() {
        return content;
    }

    public void setContent(List<OrderList> content) {
        this.content = content;
    }

}
