/*
 * Pairs a view interface of six result callbacks with a presenter interface that extends
 * BasePresenter. The only error callback, showError, takes no argument, so it carries nothing
 * about which request failed.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface EditServiceContract {
    interface view {
        void showData(ServiceDetailBean serviceDetailBean);

        void showError();

        void showCommitResult(ContentBean contentBean);

        void showUpdateResult(ContentBean contentBean);

        void setQiNiuData(QiNiu qiNiu);

        void showUserInfo(UserInfoData userInfoData);
    }

    interface presenter extends BasePresenter {
        void getReEditData(String service_id);
        void commitData(String reqId);

        void updateData(HashMap<String,String> map);

        void getUpLoadInfo(String username, String imageType);

        void getUserInfo(String userId);

        /**
         * Overloads commitData(String) by parameter type: a String argument selects the other
         * overload and a HashMap selects this one. A bare null matches both and does not compile
         * without a cast.
         */
        void commitData(HashMap<String, String> map);

    }
}
