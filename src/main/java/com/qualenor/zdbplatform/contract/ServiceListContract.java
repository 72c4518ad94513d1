package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;

public interface ServiceListContract {
    interface presenter extends BasePresenter {
        /**
         * currentPage and categoryId are Strings, so no numeric check happens at this boundary.
         */
        void getServiceList(String currentPage, String categoryId);
    }

    interface view {
        void showServiceList(ServiceList serviceList);

        void showLoadError();
    }
}
