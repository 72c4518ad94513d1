/*
 * Pairs a view and presenter for the user's own services. Single services are requested by page,
 * ctg_id and releasing user, and packages by releasing user alone.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;

/**
 * 我的服务
 */

public interface MyserviceContract {
    /**
     * showServieList and showServiceList differ by one letter and take different types, Myservice
     * and ServiceList.
     */
    interface view {
        //单个服务列表展示
        void showServieList(Myservice myservice);
        //套餐列表展示
        void showServiceList(ServiceList serviceList);

    }

    interface presenter extends BasePresenter {
        //单个服务列表
        void getServceList( String page , String ctg_id,String release_user_id);
        //套餐列表
        void getMyServiceList(String release_userId);

    }
}
