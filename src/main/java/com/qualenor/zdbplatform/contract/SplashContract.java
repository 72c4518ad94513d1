/*
 * Declares a presenter and view for partner info, a location commit, user info, product unit, last
 * shop and partner-status requests. Presenter calls return void, so replies arrive only through
 * the view. showCommitError is the one view method with no argument.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;

import java.util.HashMap;

public interface SplashContract {
    interface presenter extends BasePresenter {
        void getPartnerInfo(String userId);

        /**
         * The map is String-valued, so key names and which keys are present are not checked at
         * compile time.
         */
        void commitLocationData(HashMap<String, String> params);

        void getUserInfo(String username, String channel);

        void queryProductUnit(String productId);

        void queryLastShop(String userId);

        void queryUserPartInfo(String userId);
    }


    interface view {
        void showPartnerInfo(PartnerInfoContent partnerInfo);

        void showUserInfo(UserInfoData data);

        void showCommitResult(Common commonttip);

        void showProductUnit(PictureInfo productUnit);

        void showCommitError();

        void showLastShop(ShopIdBean result);

        void showUserPartnerInfo(SuperPartnerContent result);
    }
}
