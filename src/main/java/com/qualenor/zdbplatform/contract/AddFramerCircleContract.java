/*
 * Pairs a presenter and a view for posting to the Framer circle. QiNiu data is fetched for a user
 * and image type, then the message map is sent, yielding an untyped result or an error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface AddFramerCircleContract {

    interface presenter extends BasePresenter{

        void getUpLoadInfo(String userId,String imageType);

        void uploadMsg(HashMap<String, Object> map);
    }

    interface view {

        void setQiNiuData(QiNiu qiNiu);

        void showUploadResult(Object data);

        void showError();
    }
}
