/*
 * Pairs a paged income list request with a view that receives an Income object.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.income.Income;

public interface IncomeRecordContract {
    interface view{
        void showIncomeList(Income income);
    }
    interface presenter extends BasePresenter{
        void getIncomeRecordList(String userId,String startRow);
        /**
         * Overloads the two-argument form with an extra income_source String; all three arguments
         * are Strings.
         */
        void getIncomeRecordList(String userId,String startRow,String income_source);

    }
}
