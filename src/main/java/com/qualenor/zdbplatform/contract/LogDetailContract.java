/*
 * Covers the data calls of a work log detail screen: loading the log, its signature-related order
 * data and user info, updating the log, fetching upload credentials and uploading a signature as
 * named RequestBody parts. Results go to seven view methods, one per result type.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetailBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.worklogdetail.WorkLogDetail;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface LogDetailContract {
    interface presenter extends BasePresenter{
        void getData(String userId);
        void getLandLordSign(String userWorkLogsId);
        void getLogDetail(String user_work_logs_id);
        void updateLog(HashMap<String, String> map);
        /**
         * An image type is needed with the user id. The Qiniu data reaches the view through
         * setQiNiuData, not a show method.
         */
        void getUpLoadInfo(String userId,String imageType);
        void uploadSign(Map<String, RequestBody> map);
        /**
         * showUserInfo likewise takes an int, so a caller can pass the position through and tell
         * which entry the loaded user data is for.
         */
        void getUserInfo(String username, int position);
    }

    interface view{
        void showData(WorkLogDetail bean);
        void showOrderData(OrderDetailBean landLordSign);
        void showResult(CommitResult commitResult);
        void showUpdateLogResult(Common common);
        void setQiNiuData(QiNiu qiNiu);
        void showUploadResult(UploadResult result);
        void showUserInfo(UserInfoData data,int type);
    }
}
