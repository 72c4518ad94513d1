/*
 * Covers submitting a loan agreement as string params, uploading a signature as named OkHttp
 * RequestBody parts, and saving a signature URL for a user. The view has one display method for
 * each result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface LoanAgreementContract {

    interface presenter extends BasePresenter{
        void submitLoanAgreement1(HashMap<String, String> map);
        void saveSign(String userId,String url);
        void uploadSign(Map<String, RequestBody> map);
    }

    interface view{
        void showSubmitLoanAgreementResult(Common common);
        void showSaveSign(Common common);
        void showUploadResult(UploadResult result);
    }
}
