/*
 * Declares a requirement-list screen's presenter and view. Results come back through the view as a
 * list, user info, province data or an untyped share result, and showLoadError carries no data.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.req_province.ReqProvince;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface RequirementListContract {
    interface presenter extends BasePresenter {
        void getReqList(String page, String pageSize, String province);

        void getUserInfo(String userId);

        void getReqProvince(String id);

        void getshare(HashMap<String, Object> params);

        /**
         * Overloads getReqList, and the compiler chooses between three Strings and a Map by
         * argument type.
         */
        void getReqList(Map<String, String> map);

    }


    interface view {
        void showData(List<ReqListBean> list);

        void showUserInfo(UserInfoData userinfo);

        void showProvince(ReqProvince province);

        void showLoadError();

        void showShareResult(Object info);
    }
}
