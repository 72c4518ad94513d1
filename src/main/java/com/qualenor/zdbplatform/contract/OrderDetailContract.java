/*
 * Contract for an order detail page. The presenter requests order data, cancellation, upload
 * credentials, signature upload, work start and finish, pay status, user info, order updates, work
 * logs and deposit refunds. The view receives each outcome as its own bean type.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetailBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.startwork.Result;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.worklog_subtill.WorkLogSubtill;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface OrderDetailContract {
    interface view {
        void showData(OrderDetailBean result);

        void showDeleteResult(ContentBean result);

        void setQiNiuData(QiNiu qiNiu);

        void showUploadResult(UploadResult result);

        void showStartResult(Result result);

        void showSubtillData(WorkLogSubtill result);

        void showUpdateLogResult(Common result);

        void showFinishResult(Common result);

        void showOrderPayStatus(ContentBean result);

        void showUserinfo(UserInfoData result);

        void showUpdateResult(ContentBean result);

        void showInfoData(UserInfoData result);

        void showGetRefundResult(Common result);
    }

    interface presenter extends BasePresenter {
        void getData(String id);

        /**
         * There are two cancleOrder overloads. This one carries the order, reason, explanation,
         * type and user, while the no-argument form passes nothing to the implementation.
         */
        void cancleOrder(String orderId, String reason, String explain,String type, String userId);

        void cancleOrder();

        void getUpLoadInfo(String username, String imageType);

        /**
         * Each signature part is an OkHttp RequestBody keyed by a String, which is the shape a
         * multipart request body takes.
         */
        void uploadSign(Map<String, RequestBody> map);

        void startWork(String orderId, String state);

        void finishOrder(String orderId);

        void getOrderPayStauts(HashMap<String, String> map);

        void showUserInfo(String userId);

        void updateOrder(HashMap<String, String> map);

        void getSubtill(String orderId,String userId);

        /**
         * getSubtill1 needs only the order id, unlike getSubtill, which also takes the user id.
         */
        void getSubtill1(String orderId);

        void updateLog(HashMap<String, String> map);

        void getDepositRefund(String orderId,String userId);
    }
}
