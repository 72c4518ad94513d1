package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.machinelistdetail.MachineListDetailBean;

import java.util.List;

public interface MachineListContract {
    interface presenter extends BasePresenter{
        /**
         * Both an id and a page list id are needed. Results reach showData as a list.
         */
        void getMachinesListDetail(String id,String pageListId);
    }

    interface view{
        void showData(List<MachineListDetailBean> list);
    }
}
