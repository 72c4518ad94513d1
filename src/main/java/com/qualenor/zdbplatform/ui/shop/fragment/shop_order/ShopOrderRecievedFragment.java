package com.qualenor.zdbplatform.ui.shop.fragment.shop_order;

/**
 * 店铺订单 - 已发货
 */
public class ShopOrderRecievedFragment extends ShopOrderAllFragment {

    @Override
    protected String getOrderStatus() {
        return "hasSend";
    }
}
