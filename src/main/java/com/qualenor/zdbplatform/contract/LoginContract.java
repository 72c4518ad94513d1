/*
 * Covers login by message code, by a union id and open id pair, and through wxlogin with a
 * platform type. It also has follow-up lookups for user data, partner info, the last shop, IP
 * change, account selection and app updates. The view has separate error methods for a failed
 * login and a failed wxlogin insert.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.account.AccountList;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.update_info.UpdateInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

public interface LoginContract {
    interface presenter extends BasePresenter{
        /**
         * getUserInfo takes a channel string here as well as the id.
         */
        void getUserInfo(String userId,String channel);
        /**
         * getMessageCode is overloaded: this form sends only the login name, and the one below
         * adds a request type.
         */
        void getMessageCode(String loginName);
        void login(String unionid,String openid,String resource);
        void getMessageCode(String loginName,String reqType);
        void wxlogin(String unionId,String openId,String platType);
        void loginforData(String userId);
        void queryUserPartInfo(String userId);
        void queryLastShop(String userId);
        void queryChangeIp(String userId);
        void selectAccount(String userId,String accountId);
        void checkUpdate(String appType,String type);
    }

    interface view{
        /**
         * switchToNext and showUserInfo both take UserInfoData, so the view has two separate paths
         * for the same bean.
         */
        void switchToNext(UserInfoData data);
        void checkMessageCode(MessageCodeBean bean);
        void showLoginError();
        void showUserInfo(UserInfoData data);
        void showWxInsertError();
        void showPhontLoginData(AccountList accountList);
        void showUserPartnerInfo(SuperPartnerContent bean);
        void showUpdateInfo(UpdateInfo bean);
        void showChangeIp(LoanAlertDialogBean bean);
        void showLastShop(ShopIdBean bean);
    }
}
