/*
 * Pairs a view and presenter for nearby demands. getNearbyDemand takes a demand id and getUserInfo
 * takes a user id, and the view adds showCheckUserError, which takes no argument.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.nearby_demand.NearByDemandList;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

/**
 * 附近需求
 */

public interface NearByReqContract {
    interface view {
        void showDemandList(NearByDemandList demandListBean);

        void showCheckUserError();

        void showUserInfo(UserInfoData userInfoData);
    }

    interface presenter extends BasePresenter {
        void getNearbyDemand(String demandId);

        void getUserInfo(String userId);
    }
}
