/*
 * Pairs a view of five callbacks with a presenter of four requests. The one error callback,
 * showError, takes no argument and names no request.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.createloan.CreateLoanContent;
import com.qualenor.zdbplatform.bean.createloan.IdResultList;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataContent;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;

import java.util.HashMap;

public interface LandLordBorrowMoneyContract {
    interface view {
        void showIdResult(IdResultList idResultList);

        void showLoanResult(LoanContent  loanContent);

        void showError();

        void showCreateInfo(CreateLoanContent createLoanContent);

        void showSubmitResult(MachineApplyDataContent contentBean, int type);


    }
    interface presenter extends BasePresenter{
        void getIdResult(String userId);

        void getLoanResult(String loanId);
        /**
         * Carries an int type that reappears as the int argument of showSubmitResult beside the
         * MachineApplyDataContent, so the caller's type can travel with the result.
         */
        void submitLoan( HashMap<String,String> map,int type);

        /**
         * Takes reqId then authId, both Strings, so a swap still compiles.
         */
        void createLoan(String reqId, String authId);

    }
}
