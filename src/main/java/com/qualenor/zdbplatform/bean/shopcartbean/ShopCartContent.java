/*
 * Holds one ShopCartList in content, which stays null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.shopcartbean;

public class ShopCartContent {
    ShopCartList content;

    public ShopCartList getContent() {
        return content;
    }

    public void setContent(ShopCartList content) {
        this.content = content;
    }
}
