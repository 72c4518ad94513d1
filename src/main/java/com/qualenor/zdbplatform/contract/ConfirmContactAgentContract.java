/*
 * Declares the view and presenter pair for an order confirmation screen. The presenter loads
 * discount, personal info and convenience data, updates the request and handles payment. Every
 * presenter method returns void, so each outcome reaches the screen through one of the view
 * callbacks, and failures come through showLoadError or showPayFailed, which carry no detail.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.convenient.Convenient;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: ConfirmContactAgentContract
 * @Description:确认订单界面
 */
public interface ConfirmContactAgentContract {


    interface view {

        void showLoadError();

        void showDiscountInfo(DiscountTopics discountInfo);

        void showUserInfo(UserInfoData info);

        void showCommitResult(ContentBean info);

        void showBookResult(BookResult info);

        void showConvenient(Convenient info);

        /**
         * Takes the same ContentBean type as showCommitResult, so the method name is the only
         * thing that tells the two results apart.
         */
        void showPayInfo(ContentBean info);

        void showPayFailed();

        /**
         * The name starts with a capital S, and an implementing class has to match that spelling
         * exactly.
         */
        void ShowWxPayInfo(WxPay info);

        void showPayOrderInfo(Till info);

        void showBigDemandPayback(Common info);


    }

    interface presenter extends BasePresenter {
        void getRandomDiscount(String userId);

        /**
         * Named getPersonalInfo here, while ConfirmContactContract declares getUserInfo with the
         * same single user id argument.
         */
        void getPersonalInfo(String userId);

        void updateReq(HashMap<String, String> map);

        void getConvenient(String type, String userId);

        /**
         * Takes a String map instead of the statue and order id pair that the three payment calls
         * below use.
         */
        void getBigDemandPayBack(HashMap<String, String> map);

        /**
         * This call and the two after it share the signature (statue, orderId). Both are Strings,
         * so swapping them still compiles.
         */
        void getPayInfo(String statue, String orderId);

        void getPayOrder(String statue, String orderId);

        void getWxPayInfo(String statue, String orderId);

    }
}
