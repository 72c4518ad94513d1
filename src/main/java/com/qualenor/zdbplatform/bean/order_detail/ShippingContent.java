/*
 * Wraps a single ShippingList in a content field with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.order_detail;

public class ShippingContent {

    ShippingList content;

    public ShippingList getContent() {
        return content;
    }

    public void setContent(ShippingList content) {
        this.content = content;
    }

}
