/*
 * Declares a tail-payment lookup by user id and pay flag, with a view that shows the result or an
 * error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.tail_pay.TailPay;

public interface TailPayContract {
    interface presenter extends BasePresenter {
        void getTailPayInfo(String userId, String payFlag);
    }

    interface view {
        /**
         * Throws a checked Exception, so each caller must catch or rethrow it.
         */
        void showTailPay(TailPay tailPay)throws Exception;

        void showTailPayError();
    }
}
