/*
 * Declares a partner withdrawal request whose amount is passed as a String, with a Common result
 * callback and an argument-less error callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

public interface PartnerWithdrawContract {

    interface presenter extends BasePresenter {
        void partnerWithdrawal(String userId, String amount);
    }

    interface view {
        void showResult(Common result);

        void showWithdrawError();
    }
}
