/*
 * Pairs a view with eighteen callbacks and a presenter with seventeen requests that cover order,
 * membership, deposit and work-fee payments. Requests take a session id with an order id, other
 * separate strings, or a string map. View callbacks for outcomes take Common, while order and
 * payment details arrive in dedicated beans.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.createloan.WxPayLoanResultContent;
import com.qualenor.zdbplatform.bean.deposit_pay.DepositNew;
import com.qualenor.zdbplatform.bean.deposit_pay_big.BigDepositPay;
import com.qualenor.zdbplatform.bean.member_buy.MemberBuy;
import com.qualenor.zdbplatform.bean.work_fee.WorkFee;
import com.qualenor.zdbplatform.bean.work_fee.WxPayInfo;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.bean.yeepay.YeePay;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付
 */

public interface MoneyPayContract {
    interface view {
        //显示支付信息
        void showPayInfo(ContentBean paysBean);
        //显示支付结果
        void showCallBack(Common common);

        /**
         * Carries no argument, unlike the Common-typed result callbacks.
         */
        void showPayFailed();
        //获取到微信支付返回信息
        void ShowWxPayInfo(WxPay wxPay);
        //获取到银行卡支付信息
        void showYeePayInfo(YeePay yeePay);
        //获取到银行卡支付的结果
        void showYeePayResult(Common common);
        //获取到返回的支付订单
        void showPayOrderInfo(Till till);

        //获取到购买的会员
        void showMemberBuyInfo(MemberBuy memberBuy);
        /**
         * Takes DepositNew, the same type as showWorkFeePayInfo, so both deposit callbacks share
         * one bean.
         */
        void showDepositWxInfo(DepositNew depositNew);
        //获取到保证金的订单
        void showLonaInfo(WxPayLoanResultContent payLoanResultContent);

        /**
         * Shares WxPayLoanResultContent with showLonaInfo, so only the choice of method tells the
         * view which of the two flows a result belongs to.
         */
        void showPalntLonaInfo(WxPayLoanResultContent payLoanResultContent);
        //获取到保证金支付的结果
        void payLoanSuccessCallBack(Common common);

        //获取到支付的结果
        void payPlantLoanSuccessCallBack(Common common);
        //获取到大需求保证金的订单信息
        void showBigDemandPayInfo(BigDepositPay bigDepositPay);
        //获取到工作保证金的详情
        void showWorkFee(WorkFee workFee);

        //获取到保证金支付信息
        void showWorkFeePayInfo(DepositNew depositNew);
        //获取到保证金的微信支付的返回参数
        void ShowFeeWxPayInfo(WxPayInfo info);
        //查询到缴纳保证金的结果
        void showWorkFeeCallBack(Common object);
    }

    /**
     * pay and payCallBack accept any Map, while every other map-taking request in this presenter
     * requires a HashMap.
     */
    interface presenter extends BasePresenter {
        //获取支付订单
        void pay(Map<String, String> map);
        //回调支付
        void payCallBack(Map<String, String> map);
        //获取支付信息
        void getPayInfo(String session_id, String order_id);

        //获取支付订单
        void getPayOrder(String session_id,String order_id);
        //支付成功回调
        void payLoanSuccessCallback(HashMap<String, String> maps);

        //微信支付
        void getWxPayInfo(String session_id,String order_id);
        //支付回调
        void getWorkFeeCallBack(HashMap<String, String> maps);

        /**
         * Takes session id, payment and order id in that order, unlike getPayInfo and getPayOrder,
         * which take only the session and order ids.
         */
        void getYeePay(String session_id,String payment,String order_id);
        //支付回调
        void getYeePayCallback(String session_id,String first_yihao);

        /**
         * The view's payPlantLoanSuccessCallBack differs from this name only in the case of
         * "Back", so searches for either must ignore case.
         */
        void payPlantLoanSuccessCallback(HashMap<String, String> maps);

        /**
         * Takes a HashMap, while getWxPayInfo takes session and order id strings, so the two
         * requests are not interchangeable.
         */
        void getWorkFeeWxInfo(HashMap<String, String> maps);
        //获取到保证金信息
        void getworkFee(String user_id);
        // 获取新的支付订单
        void getDepositWxPayInfo(HashMap<String, String> maps);
        //提交保证金
        void getLoanPay(HashMap<String, String> maps);
        //提交种作保证金
        void getPlantLoanPay(HashMap<String, String> maps);
        //提交大需求保证金
        void getBigDemandPay(HashMap<String, String> maps);
        //提交保证金
        void getWorkFeePay(HashMap<String, String> maps);
    }

}
