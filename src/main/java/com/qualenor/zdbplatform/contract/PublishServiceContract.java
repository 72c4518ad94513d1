/*
 * Declares the view and presenter pair for publishing and re-editing a service. Presenter calls
 * return void, and the view accepts commit, detail, update, user and upload-credential results,
 * plus an argument-free error callback. Commit is overloaded, taking either a field map or a
 * single service code.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface PublishServiceContract {
    interface view {
        void showCommitResult(Common resultBean);
        void showData(ServiceDetailBean resultBean);
        void showUpdateResult(ContentBean resultBean);
        /**
         * No argument is passed, so the view cannot tell which request failed or why.
         */
        void showError();
        void showUserInfo(UserInfoData resultBean);
        void setQiNiuData(QiNiu qiNiu);
    }
    interface presenter extends BasePresenter {
        /**
         * commitData is overloaded: this form takes a field map and the one below takes a service
         * code, and the compiler picks one by argument type alone.
         */
        void commitData(HashMap<String,String> map);
        void getUserInfo(String userCode);
        void getReEditData(String serviceCode);
        void updateData(HashMap<String,String> map);
        void commitData(String serviceCode);
        /**
         * The two String parameters come in username, type order and are not checked against each
         * other.
         */
        void getUpLoadInfo(String username, String type);
    }
}
