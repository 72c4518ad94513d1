package com.qualenor.zdbplatform.ui.shop.fragment.shop_order;

/**
 * 店铺订单 - 待付款
 */
public class ShopOrderUnPayedFragment extends ShopOrderAllFragment {

    @Override
    protected String getOrderStatus() {
        return "needPay";
    }
}
