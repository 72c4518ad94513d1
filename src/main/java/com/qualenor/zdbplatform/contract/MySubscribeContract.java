/*
 * Pairs a view and presenter for subscriptions. The presenter fetches user info, cancels,
 * subscribes and queries status, and the view has four callbacks, with cancel and subscribe
 * results both typed Common.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.subscribegrainnews.SubscribeGrainNewsContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

/**
 * 我的订阅
 */

public interface MySubscribeContract {
    interface view {
        void showUserInfo(UserInfoData userInfoData);

        void showCancle(Common common);

        void showSubscribeResult(Common common);

        void showQuerySubScribeResult(SubscribeGrainNewsContent subscribeGrainNewsContent);
    }

    interface presenter extends BasePresenter {
        /**
         * Its parameter is named username, although similar getUserInfo requests in other
         * contracts take a user id.
         */
        void getUserInfo(String username);

        void cancleSubscribe(String userid ,String typeId);

        void subscibeGrainPrice(HashMap<String, String> map);

        /**
         * The second argument typeId is passed as a string.
         */
        void querySubscribeStatus(String userid, String typeId);
    }
}
