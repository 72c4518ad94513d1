/*
 * Declares the view and presenter pair for editing partner info. Upload data and partner creation
 * are separate requests, answered by setQiNiuData and showCreateResult.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;

import java.util.HashMap;

/**
 * @ClassName: EditPartnerInfoContract
 */
public interface EditPartnerInfoContract {
    interface View {
        /**
         * Takes no argument, so it does not say which of the two requests failed.
         */
        void showError();

        void setQiNiuData(QiNiu qiNiu);

        void showCreateResult(SuperPartnerContent superContent);
    }


    interface Presenter extends BasePresenter {
        /**
         * Upload data is requested once per user and image type.
         */
        void getUpLoadInfo(String username, String type);

        /**
         * Takes a map with Object values, so the fields need not be Strings.
         */
        void createPartnerInfo(HashMap<String, Object> map);
    }
}
