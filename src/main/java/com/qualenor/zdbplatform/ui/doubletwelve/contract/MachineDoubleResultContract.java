/*
 * Defines the presenter requests and view callbacks for one screen; the presenter extends
 * BasePresenter and returns void from every call, so each outcome must come back through a view
 * method. The requests cover user info, submitMachine, booking and sign-up queries, queryYuYue,
 * two share calls, getUpLoadInfo, getProduct and modifyShareTImes, and the view has display
 * methods for each kind of result.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.QueryContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;

import java.util.HashMap;

public interface MachineDoubleResultContract {
    interface presenter  extends BasePresenter {
        void getUserInfo(String userid);

        void submitMachine(HashMap<String,String> params);

        void queryBookedInfo(String userid);

        void queryHasBooked(String userid);

        void getShare(String id);

        /**
         * Differs from getShare only by letter case, which Java treats as a different name; this
         * one takes a map of Object values instead of an id.
         */
        void getshare(HashMap<String, Object> params);

        void queryYuYue(String userid);
        void getUpLoadInfo(String trimToEmpty, String originalFilename);

        void getProduct(String activity_id,String city_id);

        void modifyShareTImes(String code_id);
    }
    /**
     * Declares no error callback, so a failed request has no dedicated method here to report
     * through.
     */
    interface view{
        void showUserInfo(UserInfoData data);

        void showSubmitResult(Common common);

        void showBookedInfo(QueryContent queryContent);
        void showHasSignList(HasSignContent hasSignContent);
        void showQueryYuyueResult(SubmitFirstResultContent submitFirstResultBean);
        void setQiNiuData(QiNiu qiNiu);

        void showProduct(ProductContent bean);

        void shareTitle(PictureInfo pictureInfo);

        void showShareResult(Object o);

        void showModifyShare(Object o);
    }
}
