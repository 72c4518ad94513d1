/*
 * Pairs the largest view in these contracts, eleven callbacks, with a presenter of ten requests.
 * Most requests take plain String ids, and commitInfoData alone takes a string map. Every request
 * returns void, so results can only come back through view methods. The view declares a single
 * error callback with no argument, showGetDateError, which names no request.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.landlord_home_activity.LandLordHomeActivity;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;
import java.util.List;

public interface HomePageContract {
    interface view {
        void showBannerInfo(ImageInfo imageInfo);

        void showCommitResult(ContentBean contentBean);

        void showPicData(PictureInfo pictureInfo, String fileType);

        void showUserInfo(UserInfoData userInfoData);

        void showProductList1(ProductList data);

        /**
         * Declared on the view, so despite its check prefix it is a callback that receives a
         * MessageCodeBean, not a request the presenter serves.
         */
        void checkMessageCode(MessageCodeBean messageCodeBean);

        void showServiceList(ServiceList serviceList);

        /**
         * Receives a List of ServiceListBeanDetail, whereas showServiceList receives a whole
         * ServiceList, so the two callbacks carry different shapes of service data.
         */
        void showData(List<ServiceListBeanDetail> decodeList);

        void showActivityList(LandLordHomeActivity landLordHomeActivity);

        void showGetDateError();

        void showLoanAlertDialog(LoanAlertDialogBean loanAlertDialogBean);
    }

    interface presenter extends BasePresenter {
        void getBannerInfo(String user_identity, String banner_type);

        void getPicInfo(String typeId);

        void commitInfoData(HashMap<String,String> map);

        void getUserInfo(String userId);
        /**
         * Takes city_id then type_id, both Strings, so swapping them still compiles.
         */
        void getProductList(String city_id,String type_id);

        void getMessageCode(String userPhone);

        void getServiceList(String releaseUserId);

        void getActivitys(String activityId);
        /**
         * Returns void despite its is- prefix, so any answer must come back through a view
         * callback and not a return value.
         */
        void isShowAlertDialog(String typeId);
        /**
         * Also needs a page and a category id, unlike getServiceList, which takes only the user
         * id.
         */
        void getServiceListNew(String page,String ctg_id,String release_user_id);


    }
}
