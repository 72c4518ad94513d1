/*
 * Declares the view and presenter pair for confirming a sign-up. The presenter commits data, loads
 * combo info and handles payment. Requests return void, so results arrive through the view
 * callbacks, and a failed payment reaches showPayFailed with no detail.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.AcitivytCommitResult.ActivityCommitResult;
import com.qualenor.zdbplatform.bean.activity_info.ActivityComboBean;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: ConfirmOrderContract
 * @Description:确认报名
 */
public interface ConfirmOrderContract {
    interface view {

        void showCommitResult(ActivityCommitResult result);

        void showComboInfo(ActivityComboBean result);

        void showPayFailed();

        /**
         * Begins with a capital S, so an implementation must copy that spelling exactly.
         */
        void ShowWxPayInfo(WxPay info);

        void showPayOrderInfo(Till info);


    }

    interface presenter extends BasePresenter {

        /**
         * This call and getComboInfo take one url String each. The payment calls below take a
         * statue and an order id.
         */
        void commitData(String url);

        void getComboInfo(String url);

        void getWxPayInfo(String statue, String orderId);

        void getPayOrder(String statue, String orderId);
    }
}
