/*
 * Pairs a view and a presenter for an address-and-order confirmation screen. The presenter takes
 * user names, ids and parameter maps, and the view receives collection, user-info, activity-price
 * and save results.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface AddAddressNewConfirmOrderContract {

    interface view {
        /**
         * Receives an untyped Object, so the implementation must cast or inspect it.
         */
        void showCollectionResult(Object data);

        void showUserInfo(UserInfoData userInfo);

        void showActivityPrice(ParamsPriceContent price);
        void showSaveResult(AddAddressBean data);
    }

    interface presenter extends BasePresenter {
        void uploadUserContract(String username, String adList);

        void getUserInfo(String userId, String userType);

        /**
         * Both price queries take a string map of request parameters, and only activity prices
         * have a dedicated view callback, showActivityPrice.
         */
        void queryActivityPrice(HashMap<String, String> map);

        void queryPrice(HashMap<String, String> map);
        void saveAddress(HashMap<String, String> map);
    }
}
