/*
 * Declares one work-list log lookup by demand order and user, delivered to the view as a
 * WorkListContent.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.worklist.WorkListContent;

public interface WorkListContract {
    interface Presenter extends BasePresenter {
        /**
         * Both ids are passed as strings.
         */
        void getWorkListLog(String demand_order_id, String user_id);
    }

    interface view {
        /**
         * No error method is declared, so a failed lookup has no path to the view through this
         * interface.
         */
        void showResult(WorkListContent listContent);
    }
}
