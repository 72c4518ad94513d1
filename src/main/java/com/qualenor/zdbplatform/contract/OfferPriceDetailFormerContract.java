/*
 * Declares three view callbacks, with showError taking nothing, and two presenter requests:
 * queryData with no input and queryIsProvider taking a user id String.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;
import com.qualenor.zdbplatform.bean.offer_price_rollmsg.RollMsgContent;

public interface OfferPriceDetailFormerContract {
    interface View {
        void showData(RollMsgContent data);

        void showError();

        void showIsProvider(OfferPriceProviderBean data);
    }

    interface Presenter extends BasePresenter {
        void queryData();

        void queryIsProvider(String user_id);
    }
}
