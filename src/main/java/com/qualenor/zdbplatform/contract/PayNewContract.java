/*
 * Contract for a payment page with several payment routes. It commits pay info in two forms,
 * requests and queries a payment by order, fetches bound banks, resends a payment message, and
 * fetches loan, plant loan, big demand, deposit and work fee payment info. Most requests pass
 * their fields as String pairs in a HashMap. The view has a result callback per bean type, plus
 * showCommitError and showResendError.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bindlistbean.APayResendMessageContent;
import com.qualenor.zdbplatform.bean.bindlistbean.BindBankContent;
import com.qualenor.zdbplatform.bean.createloan.WxPayLoanResultContent;
import com.qualenor.zdbplatform.bean.deposit_pay.DepositNew;
import com.qualenor.zdbplatform.bean.deposit_pay_big.BigDepositPay;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResultYp;
import com.qualenor.zdbplatform.bean.tonglainpayresult.QueryPayResult;
import com.qualenor.zdbplatform.bean.tonglainpayresult.TongLianPayContent;

import java.util.HashMap;

public interface PayNewContract {
    interface view {
        void showPayInfo(PayResult result);

        void showCommitError();

        void showPayInfoYp(PayResultYp result);

        void requestPayResult(TongLianPayContent result);

        void showQueryResult(QueryPayResult result);

        void showBindResult(BindBankContent result);

        void showResendMessage(APayResendMessageContent result);

        void showResendError();

        void showLonaInfo(WxPayLoanResultContent result);

        void showBigDemandPayInfo(BigDepositPay result);

        void showDepositWxInfo(DepositNew result);

        /**
         * Deposit and work fee payment info both arrive as DepositNew, each through its own
         * callback.
         */
        void showWorkFeePayInfo(DepositNew result);
    }

    interface presenter extends BasePresenter {
        void commitPayInfo(HashMap<String, String> map);

        void commitPayInfoyP(HashMap<String, String> map);

        /**
         * requestPay takes both an order id and an order code, while queryPayResult needs only the
         * order id.
         */
        void requestPay(String orderId, String orderCode);

        void queryPayResult(String orderId);

        void getBindBank(String userId);

        void resendPayMessage(String orderId);

        void getLoanPay(HashMap<String, String> map);

        void getPlantLoanPay(HashMap<String, String> map);

        void getBigDemandPay(HashMap<String, String> map);

        void getDepositWxPayInfo(HashMap<String, String> map);

        void getWorkFeePay(HashMap<String, String> map);
    }
}
