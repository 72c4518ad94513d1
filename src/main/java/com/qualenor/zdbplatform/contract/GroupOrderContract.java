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
         * flag is a plain String passed alongside orderId. This contract does not restrict its
         * values.
         */
        void getAdjustInfo(String orderId,String flag);

        void getGroupOrder(String orderId);
        /**
         * Takes three Strings in a fixed order, so swapping machineId and reqId still compiles.
         */
        void checkMachine(String machineId, String reqId, String agent);
    }
}
