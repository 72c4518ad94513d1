/*
 * Declares one provider-status query by userId and one view callback that receives an
 * OfferPriceProviderBean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;

public interface StartOfferPriceContract {
    interface View{
        void showIsOfferPriceProvider(OfferPriceProviderBean result);
    }
    interface Presenter extends BasePresenter{
        void queryIsOfferPriceProvider(String userId);
    }
}
