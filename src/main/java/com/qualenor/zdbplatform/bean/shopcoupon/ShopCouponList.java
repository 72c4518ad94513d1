package com.qualenor.zdbplatform.bean.shopcoupon;

/**
 * 店铺优惠券列表 (the content of ShopCouponContent). No screen reads its fields.
 */
public class ShopCouponList {

}
