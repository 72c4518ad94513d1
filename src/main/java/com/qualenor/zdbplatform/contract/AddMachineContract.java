/*
 * Pairs a presenter and a view for adding, loading, updating and deleting a machine, plus fetching
 * QiNiu upload info. Add, update and delete each report a ContentBean, and commit failures go to
 * showCommitError.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetailBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;
import java.util.Map;

public interface AddMachineContract {
    interface presenter extends BasePresenter {
        void getUpLoadInfo(String user_id, String imageType);

        void addMachine(HashMap<String, String> map);

        /**
         * The view callback takes the same int type, so each response can be matched to the kind
         * of lookup that requested it.
         */
        void getMachineBrandType(Map<String, String> map, int type);

        void upDateMachine(HashMap<String, String> map);

        void deleteMachine(String machineId);

        void getMachineDetail(String machineId);
    }

    interface view {
        void setQiNiuData(QiNiu qiNiu);

        void showAddResult(ContentBean content);

        void showCommitError();

        void showMachineBrand(MachineBrand machineBrand,int type);

        void showUpdateResult(ContentBean content);

        void showDeleteResult(ContentBean content);

        void showData(MachineDetailBean content);
    }
}
