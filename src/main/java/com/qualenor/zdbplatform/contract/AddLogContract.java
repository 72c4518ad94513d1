/*
 * Pairs a presenter and a view for adding a work log. The presenter fetches QiNiu upload info, a
 * task list from a parameter map and order data for a work user, then commits the log map. The
 * view receives each result or an error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.addlog_result.AddResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetail;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface AddLogContract {
    interface presenter extends BasePresenter {

        void getUpLoadInfo(String user_id, String imageType);

        void getTaskList(HashMap<String,String> map);

        void getOrderData(String workUserId);

        void commitData(HashMap<String, String> map);
    }

    interface view {

        void setQiNiuData(QiNiu qiniu);

        void showData(ContentBean content);

        void showOrderInfo(OrderDetail Data);

        void showAddResult(AddResult addResult);

        void showError();
    }
}
