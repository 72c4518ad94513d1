/*
 * Declares a view and presenter pair for credit history. History is loaded by user id and returned
 * only through showHistory.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.credit.CreditHistoryContent;

public interface CreditFootMarkerContract {

    interface view{
        void showHistory(CreditHistoryContent content);
    }
    interface presenter extends BasePresenter{
        void getHistoryData(String userId);
    }
}
