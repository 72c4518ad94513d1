/*
 * Pairs a view that receives a UserInfoData and a Common result with a presenter offering a lookup
 * by user id and a string-map submission. No error callback is declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface EstimateContract {
    interface view{
        void showInfoData(UserInfoData userInfoData);
        void showCommitResult(Common common);

    }
    interface presenter extends BasePresenter{
        void getServiceUserIndo(String userId);
        void commitInfoData(HashMap<String,String> map);

    }
}
