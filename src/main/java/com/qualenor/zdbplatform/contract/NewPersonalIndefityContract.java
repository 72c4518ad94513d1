/*
 * Declares three view callbacks, one of them without arguments, and two presenter requests: a
 * field-change map and an upload-info lookup by username and image type.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface NewPersonalIndefityContract {
    interface view {
        void showChangeResult(Common data);

        void setQiNiuData(QiNiu data);

        /**
         * Takes no argument, so no error detail reaches the view through this call.
         */
        void showCommitError();
    }

    interface presenter extends BasePresenter {
        /**
         * This parameter is the whole string-to-string map of fields to change.
         */
        void changeUser(HashMap<String, String> params);

        void getUpLoadInfo(String username, String imageType);
    }
}
