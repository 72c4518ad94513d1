/*
 * Pairs an upload request, a map of okhttp3 RequestBody values keyed by String, with a request for
 * QiNiu upload data. The view receives an UploadResult and the QiNiu object, with no error
 * callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;

import java.util.Map;

import okhttp3.RequestBody;

public interface JoinAgreementContract {
    interface view{
        void showUploadResult(UploadResult uploadResult);
        void setQiNiuData(QiNiu qiNiu);
    }
    interface presenter extends BasePresenter{
        void uploadSign( Map<String, RequestBody> map);
        void getUpLoadInfo(String username,String imageType);
    }

}
