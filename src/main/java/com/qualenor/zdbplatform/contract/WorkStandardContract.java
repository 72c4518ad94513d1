/*
 * Declares fetching a work's standard, fetching the user's own standard for a demand, and
 * submitting standard data as one string.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;

public interface WorkStandardContract {
    interface presenter extends BasePresenter {
        void getStandardData(String workId);

        /**
         * commitDatas carries all submitted data in a single string rather than a map.
         */
        void commitStandardData(String demand_id, String commitDatas);

        void getMyStandardData(String demand_id);
    }

    interface view {
        void showStandardData(WorkStandard workStandard);

        void showMyStandard(WorkStandard workStandard);

        void showCommitResult(ContentBean contentBean);

        /**
         * Only the commit has an error method; the two fetches declare none.
         */
        void showCommitError();
    }
}
