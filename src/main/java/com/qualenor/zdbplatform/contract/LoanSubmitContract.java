/*
 * Supports a loan form by loading the loan result, machine type data and machine brand data, then
 * submitting the loan as an Object-valued map. The view shows the loan content, brand data tagged
 * with a level, a list of machine beans and the submit result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;

import java.util.HashMap;
import java.util.List;

public interface LoanSubmitContract {
    interface presenter extends BasePresenter{
        void getResult(String userId);
        void getMachineType(String machineId);
        void submitloan(HashMap<String, Object> map);
        /**
         * showMachineBrand also takes an int level alongside the brand bean.
         */
        void getMachineBrand(HashMap<String, String> map,int level);
    }

    interface view{
        void showResult(LoanContent content);
        void showMachineBrand(MachineBrand bean,int level);
        void showData(List<MyMachinesBean> list);
        void showloanResult(Common common);
    }
}
