/*
 * Contract for a personal info edit page. The presenter loads user info, fetches upload
 * credentials, commits edited fields as String pairs and runs a word filter on one String. Upload,
 * commit and filter each have a result callback and a matching argument-less error callback on the
 * view.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface PersonalInfoContract {
    interface view {
        void showData(UserInfoData result);

        void setQiNiuData(QiNiu qiNiu);

        void showUpLoadInfoError();

        void showCommitResult(ContentBean result);

        void showCommitError();

        void showFilterResult(Common result);

        void showFilterError();
    }

    interface presenter extends BasePresenter {
        void getPersonalInfo(String userId);

        void getUpLoadInfo(String username,String imageType);

        void commitInfoData(HashMap<String, String> map);

        void wordFlter(String word);
    }
}
