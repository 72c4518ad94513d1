/*
 * Declares an order-detail view and its presenter: detail lookup needs both a shop id and an order
 * id, while the shipping query, shipping completion and receipt confirmation each need only the
 * order id. Each presenter call has its own matching view callback.
 */
package com.qualenor.zdbplatform.ui.shop.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.order_detail.OrderDetailContent;
import com.qualenor.zdbplatform.bean.order_detail.ShippingContent;

public interface ShopOrderDeatilContract {
    interface view{
        void showOrderDetail(OrderDetailContent orderDetail);
        void showOarderShipp(ShippingContent shipping);
        /**
         * Both action results arrive as a Common, and which action produced one is known only from
         * the callback that receives it.
         */
        void orderShippingCompeleteResult(Common common);
        void shopOrderInsureRecievedResult(Common common);
    }
    interface Presenter extends BasePresenter {
        void queryOrderDetail(String shopId, String orderId);
        void queryOrderShipp(String orderId);
        void orderShippingCompelete(String orderId);
        void shopOrderInsureRecieved(String orderId);

    }
}
