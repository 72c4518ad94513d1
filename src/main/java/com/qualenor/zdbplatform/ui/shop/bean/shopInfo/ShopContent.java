package com.qualenor.zdbplatform.ui.shop.bean.shopInfo;

/**
 * Wraps one ShopInfoBean under the content field, one nesting level above it.
 */
public class ShopContent {
    ShopInfoBean content;

    public ShopInfoBean getContent() {
        return content;
    }

    public void setContent(ShopInfoBean content) {
        this.content = content;
    }
}
