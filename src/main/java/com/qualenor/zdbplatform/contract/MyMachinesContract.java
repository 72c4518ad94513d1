/*
 * Pairs a view that receives a List of MyMachinesBean with a presenter that requests that list by
 * a single user id string.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;

import java.util.List;

/**
 * 我的机械
 */

public interface MyMachinesContract {
    interface view {
        void showData(List<MyMachinesBean> machinesBean);
    }

    interface presenter extends BasePresenter {
        void getMachinesList(String user_id);

    }
}
