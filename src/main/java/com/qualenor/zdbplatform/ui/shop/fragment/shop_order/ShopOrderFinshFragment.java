package com.qualenor.zdbplatform.ui.shop.fragment.shop_order;

/**
 * 店铺订单 - 已完成
 */
public class ShopOrderFinshFragment extends ShopOrderAllFragment {

    @Override
    protected String getOrderStatus() {
        return "isFinish";
    }
}
