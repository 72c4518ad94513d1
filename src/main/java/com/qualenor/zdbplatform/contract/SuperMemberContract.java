/*
 * Declares two lookups keyed by a user id, and a view with one display method for each result
 * type. Both presenter methods return void, so a result cannot come back through the call itself.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;

public interface SuperMemberContract {
    interface Presenter extends BasePresenter {
        //个人信息查询
        public void queryUserInfo(String userId);
        //合伙人信息查询
        public void queryPartnerInfo(String userId);
    }

    /**
     * Unlike Presenter, this nested type is named in lowercase, so implementers refer to it as
     * SuperMemberContract.view.
     */
    interface view {
        void showUserInfo(UserInfoData userInfoData);
        void showPartnerInfo(PartnerInfoContent partnerInfoContent);
    }
}
