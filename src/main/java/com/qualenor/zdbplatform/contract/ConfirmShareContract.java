/*
 * Declares a view and presenter pair that loads user info by user id. The UserInfoData result
 * comes back only through showUserInfo.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: ConfirmShareContract
 */
public interface ConfirmShareContract {
    public interface view{
        //获取个人信息
        void showUserInfo(UserInfoData userInfo);
    }
    public interface presenter extends BasePresenter{
        //获取个人信息
        void getUserInfo(String userId);
    }
}
