/*
 * Pairs a view and presenter for orders of recommended customers. The presenter has one paged
 * request by partner id and order status, and the view has one callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderContent;

public interface MyPartnerOrderContract {
    interface view {
        void showReuslt(RecommandOrderContent recommandOrderContent);
    }

    interface presenter extends BasePresenter {
        /**
         * order_status and page are strings; showReuslt takes a single RecommandOrderContent.
         */
        void getRecommandOrder(String partnerid,String order_status,String page);
    }
}
