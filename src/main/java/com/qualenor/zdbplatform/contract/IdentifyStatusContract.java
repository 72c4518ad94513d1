/*
 * Pairs a presenter that requests personal info by one userId String with a view that receives it
 * as UserInfoData.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

public interface IdentifyStatusContract {
    interface view{
        void showData(UserInfoData userInfo);
    }
    interface presenter extends BasePresenter{
        void getPersonalInfo(String userId);
    }
}
