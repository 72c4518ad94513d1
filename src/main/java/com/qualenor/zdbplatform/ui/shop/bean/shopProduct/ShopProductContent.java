/*
 * Wraps a single ShopProductList in one content field, which stays null until set.
 */
package com.qualenor.zdbplatform.ui.shop.bean.shopProduct;

public class ShopProductContent {
    ShopProductList content;

    public ShopProductList getContent() {
        return content;
    }

    public void setContent(ShopProductList content) {
        this.content = content;
    }
}
