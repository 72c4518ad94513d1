/*
 * Pairs a view that receives a Balance with a presenter whose only request, getMoney, takes a
 * session id string.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.balance.Balance;

/**
 * 我的钱包
 */

public interface MyWalletContract {
    interface view {
        void showMoney(Balance balance);
    }

    interface presenter extends BasePresenter {
        void getMoney(String session_id);

    }
}
