/*
 * The view declares ten callbacks: showError takes nothing, showIndexData takes a bean plus a
 * String, and the rest take one bean each. The presenter adds nine requests to BasePresenter, and
 * every argument is a String except the map passed to subscibeGrainPrice.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.grain_price.GrainPriceContent;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsBean;
import com.qualenor.zdbplatform.bean.subscribegrainnews.SubscribeGrainNewsContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface NewIndexContract {
    interface view {
        void showIndexData(NewIndexDataContent data, String requestIndexIsUpRecommand);

        void showProductList(ProductList data);

        void showUserInfo(UserInfoData data);

        void showBannerInfo(ImageInfo data);

        /**
         * It carries no argument, so an implementation learns nothing from this call alone about
         * which request failed or why.
         */
        void showError();

        void showLoanAlertDialog(LoanAlertDialogBean data);

        void showGrainNews(RecommandNewsBean data);

        void showGrainPrice(GrainPriceContent data);

        void showSubscribeResult(Common data);

        void showQuerySubScribeResult(SubscribeGrainNewsContent data);
    }

    interface presenter extends BasePresenter {
        void getIndexData(String f_id, String city_id);

        /**
         * All three are strings, so callers convert numbers first; page 2 is "2".
         */
        void getProductList(String city_id, String type_id, String currentpage);

        void getUserInfo(String user_id);

        void getBannerInfo(String userIdentity, String bannerType);

        void isShowAlertDialog(String typeId);

        void getGrainNews(String user_id);

        /**
         * Location arrives as three separate Strings: province, then city, then county. Swapping
         * any two still compiles because all three share one type.
         */
        void getGrainPrice(String grain_province, String grain_city, String grain_county);

        /**
         * This is the only map-based request in the contract. It requires exactly HashMap<String,
         * String>, so neither a plain Map nor a HashMap<String, Object> compiles as the argument.
         */
        void subscibeGrainPrice(HashMap<String, String> params);

        void querySubscribeStatus(String userid, String subType);
    }
}
