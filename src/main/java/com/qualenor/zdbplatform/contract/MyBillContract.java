/*
 * Pairs a view that takes a List of BillListBean with a presenter whose getBillList is keyed by a
 * session id rather than a user id.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bill_list.BillListBean;

import java.util.List;

/**
 * 我的账单
 */

public interface MyBillContract {
    interface view {
        void showData(List<BillListBean> billListBeen);
    }

    interface presenter extends BasePresenter {
        void getBillList(String session_id);
    }
}
