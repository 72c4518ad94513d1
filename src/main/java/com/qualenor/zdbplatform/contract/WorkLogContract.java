/*
 * Declares a work-log fetch for a user; the view receives the entries as a List of WorkListBean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.workloglist.WorkListBean;

import java.util.List;

public interface WorkLogContract {
    interface presenter extends BasePresenter {
        void getWorkLogList(String userId);
    }

    interface view {
        /**
         * No error method is declared, so failures have no path to the view through this
         * interface.
         */
        void showData(List<WorkListBean> workListBeanList);
    }
}
