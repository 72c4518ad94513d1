/*
 * Pairs a presenter that fetches bank limits with no arguments with a view that shows the
 * BankLimitContent.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bindlistbean.BankLimitContent;

public interface BankListContract {
    interface presenter extends BasePresenter{
        void getBankLimit();
    }

    interface view{
        void showBankLimitResult(BankLimitContent content);
    }
}
