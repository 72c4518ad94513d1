/*
 * Declares the view and presenter pair for a loan flow: creating a loan, reading loan and id
 * results, and submitting the application. Each presenter request returns void, so results come
 * back through the view methods that take the matching result beans.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.createloan.CreateLoanContent;
import com.qualenor.zdbplatform.bean.createloan.IdResultList;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataContent;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: BorrowMoneyContract
 */
public interface BorrowMoneyContract {


    interface view {
        /**
         * Takes no argument, so it cannot say which of the four requests failed.
         */
        void showError();
        void showCreateInfo(CreateLoanContent info);
        void showLoanResult(LoanContent info);
        void showIdResult(IdResultList info);
        void showSubmitResult(MachineApplyDataContent  info,int type);
    }

    interface presenter extends BasePresenter {
        void createLoan(String userId,String machineId);
        void getLoanResult(String orderId);
        void getIdResult(String orderId);
        /**
         * The int type travels beside the field map, and showSubmitResult also takes an int type,
         * so a view can branch on it.
         */
        void submitLoan( HashMap<String, String> map,int type);
    }
}
