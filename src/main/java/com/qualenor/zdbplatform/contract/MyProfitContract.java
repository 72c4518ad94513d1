/*
 * Pairs a view and presenter for partner profit. The regular query and the super-partner query
 * both take partner id and query date strings, and both view callbacks take ProfitContent.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.ui.partner.bean.partnerprofit.ProfitContent;

public interface MyProfitContract  {
    interface view {
        void showProfit(ProfitContent profitContent);

        void showSuperPartnerProfit(ProfitContent profitContent);
    }

    interface presenter extends BasePresenter {
        void queryProfit(String partnerId, String queryDate);

        void querySuperProfit(String partnerId, String queryDate);
    }
}
