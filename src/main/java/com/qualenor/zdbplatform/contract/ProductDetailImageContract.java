/*
 * Declares the view and presenter pair for a product image detail screen with address, user info,
 * submission, appointment and sharing actions. Presenter calls return void and take identifiers or
 * string maps. The view pairs each result type with a callback, and it has separate argument-free
 * callbacks for save and submit failures.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;

import java.util.HashMap;

public interface ProductDetailImageContract {
    interface view {
        void showProductDetail(NewProductDetailContent resultContent);
        void showAddressResult(AddressList addressList);
        void showUserInfo(UserInfoData resultContent);
        void showSaveResult(AddAddressBean resultContent);
        /**
         * This callback takes no argument, so the view learns only that a save failed, not why.
         */
        void showSaveError();
        void showSubmitResult(SubmitFirstResultContent resultBean);
        void showSubmitError();
        /**
         * This callback shares SubmitFirstResultContent with showSubmitResult, so the same bean
         * type carries both submission and appointment query results.
         */
        void showQueryYuyueResult(SubmitFirstResultContent resultBean);
        void showShareResult(Object resultBean);
        /**
         * The callback receives the string map alongside the Common result, so the view can read
         * back the request parameters without keeping its own copy.
         */
        void showCallBack(Common resultBean, HashMap<String,String> map);
        void shareTitle(PictureInfo resultBean);
    }
    interface presenter extends BasePresenter {
        void getProductDetail(String city_id, String activity_product_id);
        void queryAddress(String user_id, String currentPage);
        void getUserInfo(String user_id);
        void saveAddress(HashMap<String,String> map);
        void submit(HashMap<String,String> map);
        /**
         * Java is case-sensitive, so getshare with a map and getShare with a type id below are two
         * distinct methods; calling the wrong spelling still compiles if the argument types happen
         * to fit.
         */
        void getshare(HashMap<String,Object> map);
        void getShare(String typeId);
        void submitcallback(HashMap<String,String> map);
        void queryYuYue(String user_id);
    }
}
