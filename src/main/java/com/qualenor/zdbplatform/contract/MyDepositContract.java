/*
 * Pairs a view and presenter for deposits. getDeposit takes only a session id, while
 * getDepositList adds type and status strings. The view has separate callbacks for the single bean
 * and the list.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.deposit.DepositBean;
import com.qualenor.zdbplatform.bean.deposit.DepositListBean;

import java.util.List;

/**
 * 我的保证金
 */

public interface MyDepositContract {
    interface view {
        void showData(DepositBean depositBean);
        void showListData(List<DepositListBean> depositListBean);
    }

    interface presenter extends BasePresenter {
        void getDeposit(String session_id);

        void getDepositList(String session_id,String type,String status);
    }
}
