/*
 * Contract for a partner join page. The presenter queries the city list, the user's join status
 * and city join data, and requests a share. The view receives PartnerCity, PartnerJoinStatus,
 * PartnerCityJoin and an Object share result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.partner_city.PartnerCity;
import com.qualenor.zdbplatform.bean.partner_city_join.PartnerCityJoin;
import com.qualenor.zdbplatform.bean.partner_join_stauts.PartnerJoinStatus;

import java.util.HashMap;

public interface PartnerJoinContract {

    interface view {
        void showCityList(PartnerCity result);

        void showJoinStauts(PartnerJoinStatus result);

        void showCityJoin(PartnerCityJoin result);

        void showShareResult(Object result);
    }

    interface presenter extends BasePresenter {
        void queryCityList();

        void queryPartnerJoinStatus(String userId);

        void queryPartnerCityJoin(String userId);

        void getshare(HashMap<String,Object> map);
    }
}
