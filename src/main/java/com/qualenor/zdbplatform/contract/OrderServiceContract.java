package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.order_service.OrderServiceList;

public interface OrderServiceContract {
    interface view {
        void showList(OrderServiceList result);
    }

    interface presenter extends BasePresenter {
        /**
         * currentPage is a String; the list comes back through showList.
         */
        void getOrderList(String currentPage, String ag_demand_type);
    }
}
