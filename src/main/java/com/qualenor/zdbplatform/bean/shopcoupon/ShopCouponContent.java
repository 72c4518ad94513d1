/*
 * Holds one ShopCouponList in content; setContent stores the reference, which is null until first
 * set.
 */
package com.qualenor.zdbplatform.bean.shopcoupon;

public class ShopCouponContent {
    ShopCouponList content;

    public ShopCouponList getContent() {
        return content;
    }

    public void setContent(ShopCouponList content) {
        this.content = content;
    }
}
