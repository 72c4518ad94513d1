/*
 * Declares submission of a partner join application as String pairs, with a Common result callback
 * and an argument-less error callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

public interface PartnerJoinApplayContract {

    interface presenter extends BasePresenter {
        void commitJoinInfo(HashMap<String, String> map);
    }

    interface view {
        void showCommitResult(Common result);

        void showCommitError();
    }
}
