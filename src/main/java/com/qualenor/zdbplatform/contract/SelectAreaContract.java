package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.city.ContentBean;

import java.util.List;

public interface SelectAreaContract {
    interface presenter extends BasePresenter {
        void getAreaData(String id, String level,String type, boolean isshowLoading);
    }


    interface view {
        /**
         * Success and failure share showData, so read isSuccess before relying on lists.
         */
        void showData(List<ContentBean> lists, boolean isSuccess);
    }
}
