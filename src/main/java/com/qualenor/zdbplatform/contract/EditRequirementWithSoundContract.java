/*
 * Declares two nested interfaces, view and presenter, neither with behaviour of its own. Every
 * presenter input is a string map or a pair of Strings. The view takes results as CommitResult,
 * ContentBean or QiNiu objects, plus one error callback with no argument.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface EditRequirementWithSoundContract {

    interface view {
        void showCommitResult(CommitResult commitResult);

        void showCommitError();

        void showUpdateResult(ContentBean contentBean);

        void showOrderPayStatus(ContentBean contentBean);

        void setQiNiuData(QiNiu qiNiu);
    }

    interface presenter extends BasePresenter {
        void commitReqData(HashMap<String, String> map);

        void getOrderPayStauts(HashMap<String, String> map);

        void updateReq(HashMap<String, String> map);

        /**
         * Takes username then imageType, both Strings, so a swapped pair still compiles.
         */
        void getUpLoadInfo(String username, String imageType);
    }
}
