/*
 * Pairs a bank-card list view and presenter. deleteBankCard takes a list position along with the
 * card id, and showDeleteResult also takes an int position, which lets the view tie a result to a
 * row.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCard;
import com.qualenor.zdbplatform.bean.common.Common;

public interface MyBankCardContract {
    interface view {
        void showBankCard(BankCard card);

        void showDeleteResult(Common common, int position);
    }

    interface presenter extends BasePresenter {
        void getBankCardList(String userId, String currentPage);

        void deleteBankCard(String cardId, int position);

    }
}
