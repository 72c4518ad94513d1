/*
 * Declares a personal-info request and a data submission, with one view callback for UserInfoData
 * and one for Common.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface ShopApplyContract {
    interface Presenter extends BasePresenter {
        void getPersonalInfo(String userId);

        /**
         * Values are Object, so the compiler checks neither key names nor value types.
         */
        void submitData(HashMap<String, Object> pamarams);
    }
    interface View {
        void showData(UserInfoData info);

        void showCommitResult(Common info);
    }
}
