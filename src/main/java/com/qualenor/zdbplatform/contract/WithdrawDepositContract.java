/*
 * Declares the steps of a withdrawal screen: read the user's balance, list bank cards by page, and
 * submit a withdrawal with its fields in a string map. The view has a setter for each read, a
 * result method and an error method without parameters.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCard;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

public interface WithdrawDepositContract {
    interface presenter extends BasePresenter {
        void getMoney(String userId);

        void getBankCardList(String userId, String page);

        /**
         * Request fields go in as a string-to-string map; this interface does not fix the keys.
         */
        void withdrwaDeposit(HashMap<String, String> params);
    }

    interface view {
        void setMoney(Balance balance);

        void setBankCardList(BankCard bankCardList);

        void showWithdrwaResult(Common common);

        /**
         * Takes no argument, so the view cannot tell which of the three calls failed.
         */
        void showWithdrawError();
    }
}
