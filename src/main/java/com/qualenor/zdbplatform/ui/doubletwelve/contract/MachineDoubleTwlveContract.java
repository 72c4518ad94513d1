/*
 * Presenter and view pair built around submitMachine and related queries; each presenter call
 * returns void and leaves its result to a view callback. Compared with MachineDoubleResultContract
 * it lacks getShare(String), modifyShareTImes, showQueryYuyueResult, shareTitle and
 * showModifyShare, and its view adds showSubmitError.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.QueryContent;

import java.util.HashMap;

public interface MachineDoubleTwlveContract {
    interface presenter  extends BasePresenter {
        void getUserInfo(String userid);

        void submitMachine(HashMap<String,String> params);

        void queryBookedInfo(String userid);

        void queryHasBooked(String userid);

        void queryYuYue(String userid);
        void getUpLoadInfo(String trimToEmpty, String originalFilename);

        void getProduct(String activity_id,String city_id);

        void getshare(HashMap<String, Object> shareInfo);
    }
    interface view{
        void showUserInfo(UserInfoData data);

        void showSubmitResult(Common common);

        /**
         * The only failure callback in this view, and it takes no argument, so no error detail
         * reaches the view.
         */
        void showSubmitError();

        void showBookedInfo(QueryContent queryContent);
        void showHasSignList(HasSignContent hasSignContent);
        void setQiNiuData(QiNiu qiNiu);

        void showProduct(ProductContent bean);

        void showShareResult(Object o);
    }
}
