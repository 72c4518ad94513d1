/*
 * Declares nine view callbacks, of which only showCommitError takes no argument, and eight
 * presenter requests over BasePresenter. Lookups take a user id String, but the order, calculation
 * and pricing calls use three different map types: a raw Map, HashMap<String, Object> and
 * HashMap<String, String>.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.partner.bean.queryinfo.PartnerPayedContent;

import java.util.HashMap;
import java.util.Map;

public interface OfficalServiceBookContract {
    interface view {
        void showOrder(OfficalServiceBookResultBean data);

        void showCommitError();

        void showAddressResult(AddressList addressList);

        void showUserInfo(UserInfoData data);

        void showGoldenBalance(GoldenBalanceContent data);

        void showPartnerStatusAfterPayed(PartnerPayedContent data);

        void showProductCalculatorResult(OfficalServiceBookResultBean data);

        void showProductLogist(Common data);

        void showParamsPrice(ParamsPriceContent data);
    }

    interface presenter extends BasePresenter {
        void queryAddress(String user_id, String addressStatus);

        /**
         * Because this Map parameter is raw, any key and value types compile here, which the
         * generic map parameters below do not allow.
         */
        void getOrder(Map params);

        void getUserInfo(String user_id);

        void getGoldenBalance(String user_id);

        void queryPartnerStatusAfterPayed(String user_id);

        void productCalcultor(HashMap<String,Object> params);

        void getProductLogist(HashMap<String,Object> params);

        /**
         * Requires String values, whereas productCalcultor and getProductLogist require Object
         * values. Generics are invariant, so a map built for one will not compile as the argument
         * to the other.
         */
        void queryParamsPrice(HashMap<String, String> params);
    }
}
