/*
 * Declares the view and presenter pair for an activity detail screen. It covers the activity
 * itself, partner info, time and second-kill data, and sharing. Presenter methods return void, so
 * the view methods that take the matching beans carry every result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.product_member_buy.SecondKillBean;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;

import java.util.HashMap;

public interface CommonActivityDetailContract {
    interface view {
        void showActivityDetail(ProductContent content);

        void showPartnerInfo(PartnerInfoContent partnerContent);

        void showTimeResult(TimeBean timeBean);

        void showSecondKill(SecondKillBean bean);

        /**
         * Takes a plain Object, so the view must cast it before reading any field.
         */
        void showShareResult(Object object);

        void shareTitle(PictureInfo info);
    }

    interface presenter extends BasePresenter {
        void queryActivityDetail(String id);

        /**
         * Takes a city id besides the activity id, unlike queryActivityDetail.
         */
        void queryActivityDetailOther(String activityid, String cityid);

        void getPartnerInfo(String userId);

        /**
         * Takes no argument, and the same holds for querySecondKill below.
         */
        void queryTime();

        void querySecondKill();

        /**
         * Java names are case sensitive, so this is a separate method from getShare below and not
         * an overload. It takes a map with Object values.
         */
        void getshare(HashMap<String, Object> map);

        void getShare(String typeid);
    }
}
