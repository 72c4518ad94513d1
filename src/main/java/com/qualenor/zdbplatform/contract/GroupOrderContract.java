package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.group_order.GroupOrder;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;

public interface GroupOrderContract {
    interface view{
        void showData(ReqDetailBean reqDetailBean);
        void showGroupOrder(GroupOrder groupOrder);
        void showRadarData(Dimension dimension);
        void showCheckMachineResult(MachineCheck machineCheck);

    }
    interface presenter extends BasePresenter{
        void getReqDetail(String reqId);
        /**
         * user_id is a plain String passed alongside obj_type. This contract does not restrict its
         * values.
         */
        void getAdjustInfo(String obj_type,String user_id);

        void getGroupOrder(String page);
        /**
         * Takes three Strings in a fixed order, so swapping username and category_id still compiles.
         */
        void checkMachine(String username, String category_id, String task_start_time);
    }
}
