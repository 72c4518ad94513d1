/*
 * Declares one machine-list request by userId and id, and one view callback that receives
 * Machines.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.machine_checked.Machines;

public interface SelectMachinesContract  {
    interface presenter extends BasePresenter {
        void getMachineList(String userId, String id);

    }

    interface view {
        void showMachines(Machines machines);
    }
}
