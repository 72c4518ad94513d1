/*
 * Declares one task-list request built from a String map, and one view callback that receives a
 * list of OrderList.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;

import java.util.HashMap;
import java.util.List;

public interface SelectTaskContract {
    interface presenter extends BasePresenter {
        void getTaskList(HashMap<String,String> params);

    }

    interface view {
        void showData(List<OrderList> machines);
    }
}
