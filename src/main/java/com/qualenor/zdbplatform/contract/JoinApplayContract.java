/*
 * Pairs a string-map join submission and a user info lookup with view callbacks receiving Common
 * and UserInfoData. No error callback is declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface JoinApplayContract {
    interface view{
        void showData(UserInfoData userInfoData);
        void showCommitResult(Common common);

    }
        interface presenter extends BasePresenter{
        void commitJoinInfo(HashMap<String, String> stringStringHashMap);

        void getUserInfo(String userId);
        }

}
