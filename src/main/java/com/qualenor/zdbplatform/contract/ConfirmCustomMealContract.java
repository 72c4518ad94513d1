/*
 * Declares the view and presenter pair for buying a custom meal and listing addresses. Presenter
 * calls return void, and results come back through showBuyResult and showAddressResult.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: ConfirmCustomMealContract
 */
public interface ConfirmCustomMealContract {
    interface view {
        void showBuyResult(OfficalServiceBookResultBean result);

        void showAddressResult(AddressList result);
    }

    interface presenter extends BasePresenter {
        /**
         * Takes a single url String, while buyCustomMealByurl below takes a map with Object
         * values. Both have showBuyResult as the only buy callback.
         */
        void buyCustomMeal(String url);

        void buyCustomMealByurl(HashMap<String, Object> map);

        /**
         * The caller passes the page along with the user id.
         */
        void queryAddress(String userid, String currentPage);
    }
}
