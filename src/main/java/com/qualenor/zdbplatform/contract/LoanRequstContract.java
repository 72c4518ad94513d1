/*
 * Loads a loan result and a user's personal info by id, and sends share and activity-record
 * params. The view shows the results, but has no method for activeRecord.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface LoanRequstContract {
    interface presenter extends BasePresenter{
        void getResult(String userId);
        void getPersonalInfo(String id);
        void getshare(HashMap<String, Object> map);
        void activeRecord(HashMap<String, String> map);
    }

    interface view{
        void showResult(LoanContent content);
        void showData(UserInfoData infoData);
        void showShareResult(Object object);
    }
}
