/*
 * Declares the view and presenter pair for receiving an order. The presenter covers acceptance
 * with a topic code, contract upload, discounts, payment info, orders and status, agreements, area
 * data, requirement updates, user info, a machine check and share text. Results reach the view
 * through typed callbacks, plus argument-free accept and pay failure callbacks and an Object-typed
 * collection result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;

import java.util.HashMap;

public interface ReceiveOrderContract {
    interface view {
        void showAcceptOrderInfo(ReqDetailBean contentBean);
        void showDiscountInfo(DiscountTopics discountInfo);
        void showPayInfo(ContentBean contentBean);
        void showPayOrderInfo(Till till);
        void showUpdateResult(ContentBean contentBean, boolean resultFlag);
        void showInsertResult(Common common);
        void showAcceptError();
        void showPayFailed();
        /**
         * The accept result comes with an acceptCode string, so the view receives the code
         * alongside the returned ContentBean.
         */
        void showAcceptResult(ContentBean accept, String acceptCode);
        void showCityData(CityData result);
        void showOrderPayStatus(ContentBean contentBean);
        void ShowWxPayInfo(WxPay wxPay);
        void showUserInfo(UserInfoData userInfoData);
        void showUpdateDemandResult(ContentBean contentBean);
        void showCheckMachineResult(MachineCheck machineCheck);
        /**
         * The collection result is an Object, so the view must check its type before use.
         */
        void showCollectionResult(Object object);
        void showShareSmsContent(Common common);
    }
    interface presenter extends BasePresenter {
        /**
         * Besides the request map, acceptance takes a topicCode separately, so the code can travel
         * apart from the map's own entries.
         */
        void acceptOrder(HashMap<String, String> map, String topicCode);
        /**
         * Both Strings come in topicCode, userCode order and are not distinguished by type.
         */
        void uploadUserContract(String topicCode, String userCode);
        void getOrderInfo(String userCode);
        void getRandomDiscount(String topicCode);
        void getPayInfo(String topicCode,String goodCode);
        void getPayOrder(String discountCode,String userCode);
        void updateOrder(HashMap<String, String> hashMap, boolean resultFlag);
        void insertAgreement(HashMap<String, String> map);
        void getAreaData(String type, String unitCode, String topicCode);
        void getWxPayInfo(String topicCode,String userCode);
        void updateReq(HashMap<String, String> map);
        void getUserInfo(String userCode);
        void checkMachine(String unitCode, String userCode,String topicCode);
        void queryShareSmsContent(String topicCode);
        /**
         * The method name is spelled getOrderPayStauts, and implementations must match it exactly.
         */
        void getOrderPayStauts(HashMap<String, String> hashMap);
    }
}
