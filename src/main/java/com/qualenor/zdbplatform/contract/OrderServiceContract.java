package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.order_service.OrderServiceList;

public interface OrderServiceContract {
    interface view {
        void showList(OrderServiceList result);
    }

    interface presenter extends BasePresenter {
        /**
         * pageNum is a String; the list comes back through showList.
         */
        void getOrderList(String userId, String pageNum);
    }
}
