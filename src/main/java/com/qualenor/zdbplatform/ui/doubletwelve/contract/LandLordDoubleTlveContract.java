/*
 * Pairs a presenter interface, which extends BasePresenter and lists the requests a screen can
 * make, with a view interface listing the callbacks that display outcomes. Every presenter method
 * returns void, so results can reach the screen only through view methods such as showResult,
 * showCallBack or showError. Request data travels as String arguments or as HashMap parameter
 * maps, and the contract does not fix which keys those maps hold.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitResultBean;

import java.util.HashMap;

public interface LandLordDoubleTlveContract {
    interface presenter extends BasePresenter {
        void getProduct(String activity_id,String city_id);

        void getUserInfo(String userid);

        void submit(HashMap<String, String> params);

        void submitcallback(HashMap<String, String> params);

        void submitOrder(HashMap<String,String> params);

        void queryDouble(String userid);

        void queryYuYue(String userid);

        void queryHasBooked(String userid);

        void getShare(String id);

        /**
         * A separate method from getShare above, because Java names are case-sensitive: getShare
         * takes one id string, while getshare takes a map of Object values.
         */
        void getshare(HashMap<String, Object> params);

        void saveAddress(HashMap<String, String> params);

        void cancleOrder(String id);
    }

    interface view {
        void showProduct(ProductContent content);

        void showUserInfo(UserInfoData data);

        void showSubmitResult(SubmitFirstResultContent submitFirstResultBean);

        void showResult(SubmitResultBean result);

        /**
         * Takes no argument, so the view learns neither which request failed nor why.
         */
        void showError();

        void showHasSignList(HasSignContent hasSignContent);

        void showCallBack(Common common, HashMap<String, String> params);

        void showQueryYuyueResult(SubmitFirstResultContent submitFirstResultBean);

        void shareTitle(PictureInfo pictureInfo);

        void showShareResult(Object o);

        void showSaveResult(AddAddressBean addAddressBean);

        void showCancleResult(Common o);
    }
}
