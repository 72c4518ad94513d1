/*
 * Pairs a presenter that loads one detail record by order id and submits updates as string
 * key-value params with a view that shows the detail, the update result or an update error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.landrentdetail.LandRentLoanRevUserContent;

import java.util.HashMap;

public interface LandRentDetailContract {
    interface presenter extends BasePresenter{
        void getLandRentDetail(String orderId);
        void updateLandRentPerson(HashMap<String, String> params);
    }

    interface view {
        void showLandRentDetail(LandRentLoanRevUserContent bean);
        void showUpdateResult(Common bean);
        void showUpdateError();
    }
}
