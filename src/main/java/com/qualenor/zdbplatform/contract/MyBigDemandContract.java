/*
 * Pairs a view that receives a BigDemandList with a presenter whose only request, getReqList, is
 * keyed by a session id string.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.big_demand_list.BigDemandList;

public interface MyBigDemandContract {
    interface view {
        void showBigDemandList(BigDemandList bigDemandList);
    }

    interface presenter extends BasePresenter {
        void getReqList(String session_id);

    }
}
