/*
 * Pairs a view that takes a List of MyServiceBean with a presenter that requests it by one String
 * id. No error callback is declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.myservice.MyServiceBean;

import java.util.List;

public interface FindMachinistContract {
    interface view{
        void showData(List<MyServiceBean> list);
    }
    interface presenter extends BasePresenter{
        void getServiceList(String serviceId);
    }
}
