/*
 * Declares a one-call view and presenter pair: the presenter queries logistics for one order id,
 * and the view accepts a ProductLogisticContent.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.productlogistics.ProductLogisticContent;

public interface ProductLogisticsContract {
    interface view {
        void showLogisitcs(ProductLogisticContent resultContent);
    }
    interface presenter extends BasePresenter {
        void queryOrderLogistics(String orderId);
    }
}
