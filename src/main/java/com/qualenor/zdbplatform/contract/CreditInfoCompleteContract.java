/*
 * Declares a view and presenter pair that loads user info by user id. The result returns only
 * through showUserinfo, spelled with a lowercase i.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

/**
 * @ClassName: CreditInfoCompleteContract
 */
public interface CreditInfoCompleteContract {
    interface view{
        void showUserinfo(UserInfoData userInfo);
    }

    interface presenter extends BasePresenter{
        void getUserInfo(String userId);
    }
}
