/*
 * Declares a share request and a picture query by typeId, with view callbacks for a
 * CreateQrcodeBean and a LoanAlertDialogBean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;

import java.util.HashMap;

public interface ShareFramerCenterContract {
    interface View{
        void showShareResult1(CreateQrcodeBean result);
        void showPic(LoanAlertDialogBean result);
    }
    interface Presenter extends BasePresenter{
        /**
         * Values are Object, so neither key names nor value types are checked at compile time.
         */
        void getshare(HashMap<String, Object> params);
        void queryPic(String typeId);
    }
}
