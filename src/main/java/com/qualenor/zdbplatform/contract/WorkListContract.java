package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.worklist.WorkListContent;

public interface WorkListContract {
    interface Presenter extends BasePresenter {
        /**
         * The date is passed as a string; its format is not fixed here.
         */
        void getWorkListLog(String userId, String date);
    }

    interface view {
        void showResult(WorkListContent listContent);
    }
}
