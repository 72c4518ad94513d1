/*
 * Declares the view and presenter pair for re-editing a requirement. The presenter loads editable
 * data by topic code, updates it from an EditReq bean, commits standard data and fetches upload
 * credentials. The view gets each result and an argument-free load-error callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.edit_requirement.EditReq;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;

public interface ReEditRequirementContract {
    interface view {
        void showEditData(ReqDetailBean reqDetailBean);
        void showLoadError();
        /**
         * Update and standard-commit results both arrive as ContentBean, so the callback name
         * separates them.
         */
        void showUpdateResult(ContentBean contentBean);
        void showCommitStandardResult(ContentBean contentBean);
        void setQiNiuData(QiNiu qiNiu);
    }
    interface presenter extends BasePresenter {
        void getReEditData(String topicCode);
        /**
         * The update takes a typed EditReq bean rather than a string map, so its fields are fixed
         * by that class.
         */
        void updateReqData(EditReq editReq);
        /**
         * demand_id comes first, then commitDatas. Both are strings, so swapping them still
         * compiles.
         */
        void commitStandardData(String demand_id,String commitDatas);
        void getUpLoadInfo(String username,String type);
    }
}
