/*
 * Pairs a loan query, a string-map loan submission and a share request with an Object-valued map
 * with view callbacks. Only the submission has an error callback, and the share result arrives as
 * a plain Object that callers must cast to use.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;

import java.util.HashMap;

public interface LandLordLoanContract {
    interface view{
        void showLoanResult(LoanContent loanContent);
        void showCommitResult(Common common);
        void showCommitError();
        void showShareResult(Object result);
    }
    interface presenter extends BasePresenter{
        void queryLoanResult(String loanId);
        void commitLoan(HashMap<String,String> map);
        void  getshare(HashMap<String,Object> map);
    }
}
