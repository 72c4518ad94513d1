/*
 * Holds one OrderDetailBean as its content through a getter and setter; the nested ContentBean
 * declares no members.
 */
package com.qualenor.zdbplatform.bean.orderdetail;

public class OrderDetail {

    private OrderDetailBean content;


    public OrderDetailBean getContent() {
        return content;
    }

    public void setContent(OrderDetailBean content) {
        this.content = content;
    }

    public static class ContentBean {
    }

}
