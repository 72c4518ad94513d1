/*
 * Pairs a view and presenter for work orders. The order list is requested with a String-to-String
 * map and shown as a List of OrderList, while evaluate orders arrive as one EvaluateOrder.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.evaluate_order_list.EvaluateOrder;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;

import java.util.HashMap;
import java.util.List;

/**
 * 工单管理
 */

public interface MyOrderContract {
    interface view {
        void showOrderList(List<OrderList> orderListBean);
        void showEvaluateOrderList(EvaluateOrder orderListBean);

    }

    interface presenter extends BasePresenter {
        void getOrderList(HashMap<String, String> maps);

        /**
         * Takes a username, not a user id, plus an identity string.
         */
        void getEvaluateList(String username , String userIdentity);

    }
}
