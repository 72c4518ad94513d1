/*
 * Declares the view and presenter pair for credit and bank info. Each request returns void and has
 * its own view callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.QLBANK.QLBankContent;
import com.qualenor.zdbplatform.bean.credit.CreditContent;

public interface CreditContract {

    interface view {
        void showCredit(CreditContent content);
        void showBankInfo(QLBankContent content);
    }

    interface presenter extends BasePresenter {
        void getUserCredit(String memberId);
        /**
         * Takes no argument, unlike getUserCredit, which needs a member id.
         */
        void getBankInfo();
    }
}
