/*
 * Pairs a view and presenter for customer queries. Both requests take the same partner id and
 * develop type strings, and both view callbacks take CustomerContent.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer.CustomerContent;

public interface MyCustomerContract {
    interface view {
        void showResult(CustomerContent customerContent);

        void showSuperPartnerRecommandResult(CustomerContent customerContent);
    }

    interface presenter extends BasePresenter {
        void queryCustomer(String partner_id,String developType);

        void querySuperPartnerResult(String partner_id, String developType);
    }
}
