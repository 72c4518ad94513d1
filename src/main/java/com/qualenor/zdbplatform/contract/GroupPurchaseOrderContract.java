/*
 * Pairs a view that receives a GroPurOrder with a presenter that requests it by one orderId
 * String. No error callback is declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.group_purchase_order.GroPurOrder;

public interface GroupPurchaseOrderContract {
    interface view{
        void showOrderInfo(GroPurOrder groPurOrder);
    }
    interface presenter extends BasePresenter{
        void getPruchaseOrder(String orderId);
    }
}
