/*
 * Declares an ID card submission with its fields in a string map, and a Qiniu upload-settings
 * fetch. The view has methods for the submit result, the upload settings and errors.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface WithdrawalAuthenticationContract {
    interface presenter extends BasePresenter {

        void submitIdCard(HashMap<String, String> params);

        void getUpLoadInfo(String userId, String type);
    }

    interface view {
        void showSumitResult(Common common);

        void setQiNiuData(QiNiu qiNiu);

        /**
         * Takes no argument, so the view cannot tell which of the two calls failed.
         */
        void showError();
    }
}
