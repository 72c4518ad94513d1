/*
 * Has two calls, each with its own display path: a status lookup by user id, and a callback send
 * with string params whose request failure has a separate view method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.join_status.JoinStatus;

import java.util.HashMap;

public interface MachinistJoinContract {
    interface presenter extends BasePresenter{
        //获取机务手加入平台的状态
        void queryJoinStatus(String userId);
        //缴纳加入保证金的回调函数
        void joinDepositCallback(HashMap<String, String> map);
    }

    interface view {
        //返回加入平台的状态
        void showJoinStauts(JoinStatus joinStatus);
        //缴纳加入保证金的回调显示结果
        void showPayCallback(Common common);
        //缴纳加入保证金的回调请求失败
        void showPayCallbackError();
    }

}
