package com.qualenor.zdbplatform.bean.shopcart_calculator;

/**
 * 购物车结算生成的订单. order_price is the total to pay, as text.
 */
public class ShopCartProductOrder {

    private String order_price;

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }
}
