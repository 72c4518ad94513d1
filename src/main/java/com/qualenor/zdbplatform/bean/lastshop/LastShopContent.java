/*
 * Wraps one LastShopBean in a content field that the accessors read and replace directly.
 */
package com.qualenor.zdbplatform.bean.lastshop;

public class LastShopContent {
    LastShopBean content;

    public LastShopBean getContent() {
        return content;
    }

    public void setContent(LastShopBean content) {
        this.content = content;
    }
}
