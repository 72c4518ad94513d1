/*
 * Pairs a View, capitalised unlike the lowercase presenter, that receives a UserRecommend with a
 * presenter that requests it by user id.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.MyNewQRCodeBean.UserRecommend;

public interface MyNewQRCodeContract {
    interface View {
        // 获取到用户的二维码
        void showQRCodePath(UserRecommend recommend);
    }

    interface presenter extends BasePresenter {
        //获取用户二维码
        void getQRCodePath(String userId);
    }
}
