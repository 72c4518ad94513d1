package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.machinelistdetail.MachineListDetailBean;

import java.util.List;

public interface MachineListContract {
    interface presenter extends BasePresenter{
        /**
         * Both a user id and a machine type id are needed. Results reach showData as a list.
         */
        void getMachinesListDetail(String user_id,String machine_type_id);
    }

    interface view{
        void showData(List<MachineListDetailBean> list);
    }
}
