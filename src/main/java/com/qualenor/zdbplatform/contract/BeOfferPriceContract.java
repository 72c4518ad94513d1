/*
 * Pairs a presenter and a view for offering a price. Submitted data goes as an Object-valued map
 * with a Common result, and personal info loaded by user id comes back as UserInfoData.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface BeOfferPriceContract {

    interface Presenter extends BasePresenter {
        void submitData(HashMap<String, Object> map);

        void getPersonalInfo(String user_id);
    }

    interface View {

        void showResult(Common content);

        void showData(UserInfoData content);
    }
}
