/*
 * Declares a paged order query for one partner, filtered by order status. The view receives the
 * result as a single RecommandOrderContent.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderContent;

public interface SuperPartnerOrderContract {
    interface Presenter extends BasePresenter {
        /**
         * Page and status are strings, so any numeric handling is left to the implementer.
         */
        void queryData(String partner_id, String order_status, String page);
    }

    interface View {
        void showData(RecommandOrderContent content);
    }
}
