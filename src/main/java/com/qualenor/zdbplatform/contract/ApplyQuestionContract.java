/*
 * Has the same shape as the answer contract, but for applying a question. Upload info is fetched
 * by user and image type, then an Object-valued message map is sent, yielding a Common result or
 * an error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface ApplyQuestionContract {

    interface presenter extends BasePresenter {

        void getUpLoadInfo(String user_id, String imageType);

        void uploadMsg(HashMap<String, Object> map);
    }

    interface View {

         void setQiNiuData(QiNiu qiNiu);

         void showUploadResult(Common data);

         void showError();
    }
}
