/*
 * Declares the view and presenter pair for a user's land and machines.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.landlist.LandList;
import com.qualenor.zdbplatform.bean.machines.MyMachines;

/**
 * @ClassName: CreditInfoContract
 */
public interface CreditInfoContract {
    interface view{
        void showLand(LandList landList);
        void showMachine(MyMachines machine);
    }

    interface presenter extends BasePresenter{
        /**
         * Land and machines come from two separate calls with the same user id, and each result
         * has its own callback.
         */
        void getLand(String userId);
        void getMachine(String userId);
    }
}
