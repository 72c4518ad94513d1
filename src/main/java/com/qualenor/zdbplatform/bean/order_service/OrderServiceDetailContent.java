/*
 * Wraps a single OrderServiceDetailList in a content field, exposed only through a plain getter
 * and setter.
 */
package com.qualenor.zdbplatform.bean.order_service;

public class OrderServiceDetailContent {
    OrderServiceDetailList content;

    public OrderServiceDetailList getContent() {
        return content;
    }

    public void setContent(OrderServiceDetailList content) {
        this.content = content;
    }
}
