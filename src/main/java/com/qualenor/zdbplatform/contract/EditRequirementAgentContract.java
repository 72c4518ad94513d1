/*
 * Declares the view and presenter pair for editing a requirement. The presenter loads data for
 * re-editing, fetches upload data, commits or updates the requirement, books a service, reads and
 * writes standard data, and queries a machine dictionary. Each request returns void, and results
 * come back through the view callbacks.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.edit_requirement.EditReq;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: EditRequirementAgentContract
 */
public interface EditRequirementAgentContract {
    interface view {
        void showEditData(ReqDetailBean info);
        void setQiNiuData(QiNiu qiNiu);
        void showCommitResult(CommitResult commitResult);
        /**
         * Takes no argument, so no failure detail reaches the view.
         */
        void showCommitError();
        void showUpdateResult(ContentBean contentBean);
        void showBookResult(BookResult result);
        void showCommitStandardResult(ContentBean bean);
        void showStandardData(WorkStandard data);
        void showMachineNum(PictureInfo data);

    }

    interface presenter extends BasePresenter {
        /**
         * Takes an EditReq, as commitBookServiceData does. commitReqData here takes a String map
         * instead.
         */
        void updateReqData(EditReq req);
        void getUpLoadInfo(String username, String type);
        /**
         * Takes a String map, while EditRequirementContract declares commitReqData with an
         * EditReq.
         */
        void commitReqData(HashMap<String, String> map);
        /**
         * The single String argument is named price.
         */
        void getReEditData(String price);
        void commitBookServiceData(EditReq req);
        /**
         * Takes a model type String.
         */
        void getMachineDic(String modelType);
        /**
         * Standard data is read by work id and written by demand id. The write also takes the data.
         */
        void commitStandardData(String demand_id, String commitDatas);
        void getStandardData(String workId);

    }
}
