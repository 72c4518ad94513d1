/*
 * Contract for an order management page with five list requests, each taking an id and a
 * startTime, plus confirm, cancel and pay-callback actions. The view declares a single list
 * callback, showOrderList. Each action has its own result callback and a separate argument-less
 * error callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderManage;

import java.util.HashMap;

public interface OrderManageContract {
    interface view {
        void showOrderList(OrderManage result);

        void showConfirmResult(CommonBean result);

        void showConfirmError();

        void showCancleResult(CommonBean result);

        void showCancleError();

        /**
         * Confirm and cancel results arrive as CommonBean, but the pay callback result arrives as
         * Common.
         */
        void showPayCallbackResult(Common result);

        void showPayCallbackError();
    }

    interface presenter extends BasePresenter {
        void getAllList(String id, String startTime);

        void getPayList(String id, String startTime);

        void getBookList(String id, String startTime);

        void getAcceptList(String id, String startTime);

        void getFinishList(String id, String startTime);

        void confirmOrder(String orderId);

        void cancleOrder(String orderId, String reason);

        void payStrategyCallback(HashMap<String, String> map);

    }
}
