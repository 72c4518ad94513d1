/*
 * Pairs a view with eight callbacks and a presenter with eight requests for the user's own page.
 * Each request takes one string except getQrCodeRecommand, which takes three, and each callback
 * takes one result bean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.account.AccountCountBean;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandList;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;

/**
 * 我的
 */

public interface MineContract {
    interface view {
        void showData(UserInfoData userInfoData);
        void showIntegral(MyIntegralBean content);
        void showMoney(Balance balance);
        /**
         * Receives a QRCodeRecommandList, the list type for the three-argument getQrCodeRecommand
         * request.
         */
        void showQRcodeRecommand(QRCodeRecommandList commandList);
        //我的特权
        void showMyPrivilage(MyMemberPrivilage privilage);
        void showAccountCount(AccountCountBean accountCount);
        void showGoldenBalance(GoldenBalanceContent goldenBalanceContent);
        /**
         * Takes PartnerInfoContent from the ui.partner bean package, not the shared bean package
         * that the other callbacks here use.
         */
        void showPartnerInfo(PartnerInfoContent partnerInfoContent);
    }

    interface presenter extends BasePresenter {
        void getPersonalInfo(String userId);

        void getIntegral(String userId);

        /**
         * Keyed by a session id, unlike every other request in this presenter, which takes a user
         * id.
         */
        void getMoney(String session_id);


        void getMyPrivilage(String userId);

        void queryAccount(String userId);

        void getGoldenBalance(String userId);

        /**
         * currentPage and is_effictive are passed as strings.
         */
        void getQrCodeRecommand(String userId,String currentPage,String is_effictive);

        void queryPartnerInfo(String userId);
    }
}
