/*
 * Declares the view and presenter pair for a more-requirements list. The presenter loads
 * requirements from a string map and user info by id. The view gets the list, the user info, or an
 * argument-free load error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.List;
import java.util.Map;

public interface ReqMoreContract {
    interface view {
        /**
         * The view receives a List of ReqListBean rather than a wrapper bean, so an empty result
         * arrives as a list with no elements unless the implementation passes null.
         */
        void showData(List<ReqListBean> contentList);
        void showUserInfo(UserInfoData resultBean);
        void showLoadError();
    }
    interface presenter extends BasePresenter {
        void getReqList(Map<String, String> map);
        void getUserInfo(String userId);
    }
}
