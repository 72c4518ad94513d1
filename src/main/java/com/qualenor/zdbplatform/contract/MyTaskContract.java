/*
 * Pairs a view that takes a List of OrderList with a presenter whose getOrderList takes a
 * String-to-String map, the same shape as in MyOrderContract.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;

import java.util.HashMap;
import java.util.List;

public interface MyTaskContract {
    interface view {
        void showOrderList(List<OrderList> orderListBean);
    }

    interface presenter extends BasePresenter {
        void getOrderList(HashMap<String, String> maps);

    }
}
