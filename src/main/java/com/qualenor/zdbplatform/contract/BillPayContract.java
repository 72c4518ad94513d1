/*
 * Pairs a presenter that loads bill payment data by user id and bill id with a view that shows the
 * BillPay.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bill_pay.BillPay;

public interface BillPayContract {
    interface presenter extends BasePresenter {

        void getBillPayData(String user_id, String bill_id);
    }

    interface view {
        void showBillPayInfo(BillPay content);
    }
}
