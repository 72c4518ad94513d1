/*
 * Declares a presenter that requests a person list by id and type and a loan purchase record by
 * type, and a view with one display method for each returned bean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonContent;
import com.qualenor.zdbplatform.bean.landrentbean.LoanPurchaseContent;

public interface LandRentContract {
    interface Presenter extends BasePresenter{
        void getLandRentPersonList(String id, String type);
        void getLoanPurchase(String type);
    }

    interface view{
        void showLandRentPersonList(LandRentPersonContent bean);
        void showLoanPurchase(LoanPurchaseContent bean);
    }
}
