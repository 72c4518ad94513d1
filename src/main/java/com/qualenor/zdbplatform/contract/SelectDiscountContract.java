/*
 * Declares discount lookups and two view callbacks, one for Discount and one for DiscountNew.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.discount.Discount;
import com.qualenor.zdbplatform.bean.discount_new.DiscountNew;

public interface SelectDiscountContract {
    interface presenter extends BasePresenter {
        void getDiscountList(String userId,String reqId,String discoutType);

        /**
         * Overloads the three-String version by arity. The five-String form adds reqType first and
         * serviceId last, and a call with the wrong count does not compile.
         */
        void getDiscountList(String reqType, String userId,String reqId,String discoutType,String serviceId);

    }


    interface view {

        void showDiscount(Discount discount);
        void showDiscountNew(DiscountNew discount);

    }
}
