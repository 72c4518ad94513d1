/*
 * Declares a view and presenter pair for paged demand history.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.demand_history.DemandHistory;

public interface DemandHistoryContract {

    interface view {

        void showLoadError();

        void showHistory(DemandHistory info);
    }

    interface presenter extends BasePresenter {
        /**
         * The page is passed as a String, like the user id.
         */
        void getHistory(String userId, String page);
    }
}
