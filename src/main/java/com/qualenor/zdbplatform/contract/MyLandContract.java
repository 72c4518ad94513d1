/*
 * Pairs a view that takes a List of LandListBean, whose parameter is named orderListBean, with a
 * presenter that requests the list by user id.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.landlist.LandListBean;

import java.util.List;

/**
 * 我的地块
 */

public interface MyLandContract {
    interface view {
        void showLandList(List<LandListBean> orderListBean);
    }

    interface presenter extends BasePresenter {
        void getMyLandList(String user_id);

    }
}
