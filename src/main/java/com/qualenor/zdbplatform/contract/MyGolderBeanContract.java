/*
 * Pairs a view and presenter with three requests, each keyed by a user id string, and three view
 * callbacks for user info, golden balance and the daily work list. User info arrives as
 * UserInfoBean, not the UserInfoData used elsewhere.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBeanDailyWorkContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;

public interface MyGolderBeanContract {
    interface view {
        //显示个人数据
        void showUserInfo(UserInfoBean userInfoBean);

        void showGoldenBalance(GoldenBalanceContent goldenBalanceContent);

        void showDailyWorkList(GoldenBeanDailyWorkContent goldenBeanDailyWorkContent);
    }

    interface presenter extends BasePresenter {

        void getUserInfo(String userid);

        void getGoldenBalance(String userId);

        /**
         * The only request here that takes a second string, job_status.
         */
        void getDailyWorkList(String user_id,String job_status);
    }
}
