/*
 * Declares a single withdrawal record query by userId and the callback that receives the
 * WithDrawalProfitContent result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord.WithDrawalProfitContent;

public interface PartnerWithDrawalRecordContract {

    interface presenter extends BasePresenter {
        void queryRecord(String userId);
    }

    interface view {
        void showRecord(WithDrawalProfitContent result);
    }
}
