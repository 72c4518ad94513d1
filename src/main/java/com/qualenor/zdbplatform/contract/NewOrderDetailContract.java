/*
 * Declares five view callbacks, four taking a result bean and showError taking a message String,
 * and four presenter requests built from user and order id Strings.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.order_detail.OrderDetailContent;

public interface NewOrderDetailContract {
    interface view {
        void showOrderDetail(OrderDetailContent orderDetailContent);

        void showDeleteResult(CommonBean data);

        void showCancleResult(CommonBean data);

        void showConfirmResult(CommonBean data);

        void showError(String error);
    }

    interface presenter extends BasePresenter {
        void queryOrderDetail(String user_id, String order_id);

        /**
         * Takes a user id alone; among the four requests, only queryOrderDetail and cancleOrder
         * also receive an order id.
         */
        void confirmOrder(String user_id);

        void deleteOrder( String user_id);

        void cancleOrder(String user_id,String order_id);
    }
}
