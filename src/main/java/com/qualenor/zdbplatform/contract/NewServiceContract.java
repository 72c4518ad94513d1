/*
 * One view callback receives a ServiceList, and one presenter request takes category id, page and
 * page size, all as Strings.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;

public interface NewServiceContract {
    interface view {
        void showServiceList(ServiceList serviceList);
    }

    interface presenter extends BasePresenter {
        void getServiceListNew(String category_id, String page, String pageSize);
    }
}
