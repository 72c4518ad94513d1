/*
 * Declares three order-list requests and their callbacks. getOrderList takes its filters as a
 * String map and returns a List of OrderList. The evaluate and finished lists are paged by a
 * String page together with the user name and identify.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.evaluate_order_list.EvaluateOrder;
import com.qualenor.zdbplatform.bean.order_finished.OrderFinished;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;

import java.util.HashMap;
import java.util.List;

public interface OrderListContract {

    interface view {
        void showOrderList(List<OrderList> result);

        void showEvaluateOrderList(EvaluateOrder result);

        void showFinishedOrder(OrderFinished result);
    }

    interface presenter extends BasePresenter {
        void getEvaluateList(String username, String identify, String page);

        void getOrderList(HashMap<String, String> map);

        void getFinishedOrder(String username, String identify, String page);
    }
}
