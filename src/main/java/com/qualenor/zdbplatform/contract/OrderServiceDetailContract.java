/*
 * Declares one request for order service detail and the single view callback that receives its
 * OrderServiceDetailContent.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.order_service.OrderServiceDetailContent;

public interface OrderServiceDetailContract {
    interface view {
        void showOrderServiceDetail(OrderServiceDetailContent result);
    }

    interface presenter extends BasePresenter {
        /**
         * Needs both userid and ag_demand_id; the detail arrives through showOrderServiceDetail.
         */
        void getOrderServiceDetail(String userid, String ag_demand_id);
    }
}
