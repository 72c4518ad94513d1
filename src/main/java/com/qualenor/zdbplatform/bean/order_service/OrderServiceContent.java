/*
 * Wraps a single OrderServiceList in a content field with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.order_service;

public class OrderServiceContent {
    OrderServiceList content;

    public OrderServiceList getContent() {
        return content;
    }

    public void setContent(OrderServiceList content) {
        this.content = content;
    }
}
