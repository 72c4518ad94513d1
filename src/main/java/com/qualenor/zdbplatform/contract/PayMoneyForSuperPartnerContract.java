/*
 * Declares a price query by userId, answered with a LoanAlertDialogBean, and a pre-buy submission
 * taking an untyped map, answered with a PayResult.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResult;

import java.util.HashMap;

public interface PayMoneyForSuperPartnerContract {
    interface View{
        void showPrice(LoanAlertDialogBean bean);
        void showPreBuyResult(PayResult result);
    }
    interface Presenter extends BasePresenter{
        void queryPrice(String userId);
        void submitPreBuy(HashMap<String,Object> map);
    }
}
