/*
 * Pairs a view and presenter for the personal QR code. Both requests take one user id string, and
 * the view has one callback for user data and one for the code.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.qr_code.QrCode;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

public interface MyQrcodeContract {
    interface view {
        //显示个人数据
        void showData(UserInfoData userInfoData);
        //显示个人二维码
        void showQrCode(QrCode qrCode);
    }

    interface presenter extends BasePresenter {
        void getPersonalInfo(String userId);

        void getMyQrCode(String userId);
    }
}
