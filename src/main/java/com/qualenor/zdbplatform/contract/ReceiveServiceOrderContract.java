/*
 * Declares the view and presenter pair for receiving a service booking. The presenter fetches
 * discounts, updates orders, inserts agreements, accepts orders, loads user info, checks machines,
 * confirms service orders and updates a booking with money. The view accepts each result and has
 * argument-free pay and accept failure callbacks.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface ReceiveServiceOrderContract {
    interface view {
        void showBookResult(BookResult result);
        void showDiscountInfo(DiscountTopics contentBean);
        void showInsertResult(Common common);
        /**
         * This flag is named discount while updateOrder's flag is named resultFlag; both are plain
         * booleans, so the names alone do not pin down their relation.
         */
        void showUpdateResult(ContentBean content, boolean discount);
        void showPayFailed();
        void showAcceptError();
        void showUserInfo(UserInfoData userInfoData);
        void showCheckMachineResult(MachineCheck machineCheck);
        void showAcceptResult(ContentBean accept, String acceptCode);
        void showConfirmResult(Common result);
    }
    interface presenter extends  BasePresenter {
        void getRandomDiscount(String topicCode);
        void updateOrder(HashMap<String, String> hashMap, boolean resultFlag);
        void insertAgreement(HashMap<String, String> map);
        /**
         * The acceptCode parameter has the same name as the second argument of showAcceptResult,
         * which lets an implementation return the code together with the result.
         */
        void acceptOrder(HashMap<String, String> map,String acceptCode);
        void getUserInfo(String userCode);
        void checkMachine(String unitCode, String userCode,String topicCode);
        /**
         * The map parameter is named maps but is a single HashMap of string pairs.
         */
        void confirmServiceOrder(HashMap<String, String> maps);
        void updateBookServiceWithMoney(HashMap<String, String> map);
    }
}
