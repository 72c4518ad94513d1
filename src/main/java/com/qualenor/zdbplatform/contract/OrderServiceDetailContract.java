package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.order_service.OrderServiceDetailContent;

public interface OrderServiceDetailContract {
    interface view {
        void showOrderServiceDetail(OrderServiceDetailContent result);
    }

    interface presenter extends BasePresenter {
        /**
         * Needs both userId and orderId; the detail arrives through showOrderServiceDetail.
         */
        void getOrderServiceDetail(String userId, String orderId);
    }
}
