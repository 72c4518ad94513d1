/*
 * Couples a feedback page's requests for user info, upload credentials and opinion submission with
 * view callbacks that receive UserInfoData, a QiNiu upload bundle and a Common result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface OpinionContract {

    interface view {
        void showUserInfo(UserInfoData data);

        void showCommitResult(Common result);

        void setQiNiuData(QiNiu data);
    }

    interface presenter extends BasePresenter {
        void getUserInfo(String userId);

        void commitOpinion(HashMap<String, String> map);

        void getUpLoadInfo(String username, String imageType);
    }

}
