package com.qualenor.zdbplatform.ui.shop.bean.shopOrder;

/**
 * Wrapper whose single field holds the order list. getContent returns null until setContent runs.
 */
public class ShopOrderContent {
    ShopOrderList content;

    public ShopOrderList getContent() {
        return content;
    }

    public void setContent(ShopOrderList content) {
        this.content = content;
    }
}
