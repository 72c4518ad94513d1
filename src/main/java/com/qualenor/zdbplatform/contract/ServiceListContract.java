package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;

public interface ServiceListContract {
    interface presenter extends BasePresenter {
        /**
         * Page and pageSize are Strings, so no numeric check happens at this boundary.
         */
        void getServiceList(String page, String pageSize);
    }

    interface view {
        void showServiceList(ServiceList serviceList);

        void showLoadError();
    }
}
