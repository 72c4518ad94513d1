package com.qualenor.zdbplatform.ui.shop.fragment.shop_order;

/**
 * 店铺订单 - 待发货
 */
public class ShopOrderUnRecievedFragment extends ShopOrderAllFragment {

    @Override
    protected String getOrderStatus() {
        return "needSend";
    }
}
