/*
 * Declares the view and presenter pair for accepting an order as an agent. Calls cover acceptance,
 * discounts, pay info and orders, payments, agreements, area data, requirement updates, user info,
 * a payback request and a machine check. Presenter calls return void. Some view callbacks mirror
 * their calls' arguments; for example, showUpdateResult takes a boolean just as updateOrder does.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.receive_result.ReceiveResult;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;

import java.util.HashMap;

public interface ReceiveAgentOrderContract {
    interface view {
        void showAcceptOrderInfo(ReqDetailBean detailBean);
        void showDiscountInfo(DiscountTopics discountInfo);
        void showPayInfo(ContentBean contentBean);
        void showPayOrderInfo(Till till);
        /**
         * The boolean shares the name resultFlag with updateOrder's last parameter, so an
         * implementation can hand the caller's flag back with the result.
         */
        void showUpdateResult(ContentBean contentBean, boolean resultFlag);
        void showInsertResult(Common common);
        /**
         * Both failure callbacks take no argument, so the view learns only that acceptance or
         * payment failed.
         */
        void showAcceptError();
        void showPayFailed();
        void showReceiveResult(ReceiveResult result);
        void showCityData(CityData result);
        void showOrderPayStatus(ContentBean contentBean);
        /**
         * The name starts with a capital S, unlike its siblings, and overriding implementations
         * must match that case.
         */
        void ShowWxPayInfo(WxPay wxPay);
        void showUserInfo(UserInfoData userInfoData);
        void showUpdateDemandResult(ContentBean contentBean);
        void showBigDemandPayback(Common common);
        void showCheckMachineResult(MachineCheck machineCheck);
    }
    interface presenter extends BasePresenter {
        void acceptOrder(HashMap<String, String> map);
        void getOrderInfo(String userCode);
        void getRandomDiscount(String topicCode);
        /**
         * Both Strings come in topicCode, goodCode order and are not type-distinguished.
         */
        void getPayInfo(String topicCode,String goodCode);
        void getPayOrder(String discountCode,String userCode);
        void updateOrder(HashMap<String, String> hashMap, boolean resultFlag);
        void insertAgreement(HashMap<String, String> map);
        /**
         * Three Strings in type, unitCode, topicCode order; a swapped argument still compiles.
         */
        void getAreaData(String type, String unitCode, String topicCode);
        void getWxPayInfo(String topicCode,String userCode);
        void updateReq(HashMap<String, String> map);
        void getUserInfo(String userCode);
        void getBigDemandPayBack(HashMap<String, String> map);
        /**
         * Three Strings in unitCode, userCode, topicCode order, distinct from getAreaData's order,
         * so copying one call's arguments to the other silently misorders them.
         */
        void checkMachine(String unitCode, String userCode,String topicCode);
    }
}
