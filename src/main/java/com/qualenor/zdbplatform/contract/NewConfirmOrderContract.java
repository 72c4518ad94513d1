/*
 * Declares two nested interfaces, each implicitly public and static. In the view, each of the five
 * callbacks receives a single result object. Besides BasePresenter's own members, the presenter
 * declares six requests: queryAddress takes a user id and page as Strings, and the others take a
 * parameter map.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.newproductdetail.PinTuanResultContent;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;

import java.util.HashMap;
import java.util.Map;

public interface NewConfirmOrderContract {
    interface view {
        void showAddressResult(AddressList addressList);

        void showOrder(OfficalServiceBookResultBean data);

        void showStartActivityGroupResult(PinTuanResultContent data);

        void showJoinResult(PinTuanResultContent data);

        void showActivityPrice(ParamsPriceContent data);
    }

    interface presenter extends BasePresenter {
        void queryAddress(String userid, String currentPage);

        /**
         * The parameter is a raw Map, so a map with any key and value types compiles here, while
         * the HashMap<String, String> parameters below reject a HashMap<String, Object>.
         */
        void getOrder(Map params);

        void startActivityGroup(HashMap<String, String> params);

        void joinCollage(HashMap<String, String> params);

        void queryActivityPrice(HashMap<String, String> params);

        void queryPrice(HashMap<String, String> params);
    }
}
