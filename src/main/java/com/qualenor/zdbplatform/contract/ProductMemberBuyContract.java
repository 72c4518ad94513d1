/*
 * Declares the view and presenter pair for a member purchase screen covering activity info,
 * flash-sale data, server time, partner info and sharing. Presenter calls return void. The view
 * accepts one result type per call.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.product_member_buy.SecondKillBean;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;

import java.util.HashMap;

public interface ProductMemberBuyContract {
    interface view {
        void showActivityInfo(ProductContent contentBean);
        void showShareResult(Object object);
        void showPartnerInfo(PartnerInfoContent partnerInfoContent);
        void showTimeResult(TimeBean timeBean);
        void shareTitle(PictureInfo pictureInfo);
        void showSecondKill(SecondKillBean secondKillBean);
    }
    interface presenter extends BasePresenter {
        void queryActivityInfo(String userId,String mockId);
        /**
         * Both this call and queryTime take no arguments, so everything they need must come from
         * the presenter's own state or fixed request values.
         */
        void querySecondKill();
        void queryTime();
        void getPartnerInfo(String referCode);
        /**
         * The name getshare takes a parameter map, while getShare below takes a token; Java treats
         * the two spellings as distinct methods.
         */
        void getshare(HashMap<String,Object> map);
        void getShare(String token);
    }
}
