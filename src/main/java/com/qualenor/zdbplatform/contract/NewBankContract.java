/*
 * Pairs a view that receives QLBankContent with a presenter whose getBankInfo takes no arguments.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.QLBANK.QLBankContent;

public interface NewBankContract {
    interface view {
        void showBankInfo(QLBankContent bankContent);
    }

    interface presenter extends BasePresenter {

        void getBankInfo();
    }
}
