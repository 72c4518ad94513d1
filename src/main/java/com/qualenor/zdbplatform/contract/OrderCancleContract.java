/*
 * Declares a paged order-list request filtered by user and status, with both status and page
 * passed as Strings, and the callback that receives an OrderManage.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.order_manage.OrderManage;

public interface OrderCancleContract {
    interface view {
        void showOrderList(OrderManage result);
    }

    interface presenter extends BasePresenter {
        void getList(String userid, String status, String currentPage);
    }
}
