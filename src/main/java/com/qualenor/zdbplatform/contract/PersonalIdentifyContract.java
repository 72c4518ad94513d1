/*
 * Contract for an identity submission page. The presenter fetches upload credentials and user info
 * and commits identity fields as String pairs. The view receives UserInfoData, a QiNiu bundle, a
 * ContentBean commit result and a Common identify result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface PersonalIdentifyContract {
    interface view {
        void showUserInfo(UserInfoData result);

        void setQiNiuData(QiNiu qiNiu);

        void showCommitResult(ContentBean result);

        void showIdentifyResult(Common result);
    }

    interface presenter extends BasePresenter {
        void getUpLoadInfo(String username, String imageType);

        void getUserInfo(String userId,String userName);

        void commitData(HashMap<String, String> map);
    }
}
