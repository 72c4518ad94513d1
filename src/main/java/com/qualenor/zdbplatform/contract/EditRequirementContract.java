/*
 * Declares the view and presenter pair for editing a requirement. The presenter loads data for
 * re-editing, fetches upload data, commits, updates or books with an EditReq, and reads and writes
 * standard data. Each request returns void, so results come back through the view callbacks.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.edit_requirement.EditReq;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: EditRequirementContract
 */
public interface EditRequirementContract {
    interface view {
        void showEditData(ReqDetailBean info);

        void setQiNiuData(QiNiu qiNiu);

        void showCommitResult(CommitResult commitResult);

        /**
         * Takes no argument, so the view gets no detail about what failed.
         */
        void showCommitError();

        void showUpdateResult(ContentBean contentBean);

        void showBookResult(BookResult result);

        void showCommitStandardResult(ContentBean bean);

        void showStandardData(WorkStandard data);

    }

    interface presenter extends BasePresenter {
        void updateReqData(EditReq req);

        /**
         * Takes user_id and imageType, both Strings, so the order matters.
         */
        void getUpLoadInfo(String user_id, String imageType);

        /**
         * Takes an EditReq, like updateReqData and commitBookServiceData, so these three take a
         * request object, not a map.
         */
        void commitReqData(EditReq req);

        void getReEditData(String price);

        void commitBookServiceData(EditReq req);

        /**
         * Standard data is read by work id and written by demand id. The write also takes the data.
         */
        void commitStandardData(String demand_id, String commitDatas);

        void getStandardData(String workId);

    }
}
