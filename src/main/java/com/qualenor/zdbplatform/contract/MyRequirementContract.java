/*
 * Pairs a view that takes a List of ReqListBean with a presenter whose getReqList takes no
 * arguments.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;

import java.util.List;

/**
 * 我的需求
 */

public interface MyRequirementContract {
    interface view {
        void showListData(List<ReqListBean> reqListBean);
    }

    interface presenter extends BasePresenter {
        void getReqList();
    }
}
