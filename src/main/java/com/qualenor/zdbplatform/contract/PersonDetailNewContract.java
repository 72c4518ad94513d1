/*
 * Declares personal info and integral requests, each keyed by userId, with callbacks that receive
 * UserInfoData and MyIntegralBean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

public interface PersonDetailNewContract {
    interface view {
        void showData(UserInfoData result);

        void showIntegral(MyIntegralBean result);
    }

    interface presenter extends BasePresenter {
        void getPersonalInfo(String userId);

        void getIntegral(String userId);
    }
}
