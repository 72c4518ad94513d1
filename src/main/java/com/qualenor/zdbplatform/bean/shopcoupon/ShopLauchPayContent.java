package com.qualenor.zdbplatform.bean.shopcoupon;

import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartPayResult;

/**
 * 店铺发起支付结果: the same fields as ShopCartPayResult (code "0" with a payReasultMap starts
 * WeChat pay; otherwise info holds the message).
 */
public class ShopLauchPayContent extends ShopCartPayResult {
}
