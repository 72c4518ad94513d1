package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataContent;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface SelectIdForPlantContract {
    interface presenter extends BasePresenter {
        /**
         * username and imageType are both Strings, so their order is not checked by the compiler.
         */
        void getUpLoadInfo(String username, String imageType);

        void submitLoan(HashMap<String,String>params,int type);

    }

    interface view {
        void showError();
        void setQiNiuData(QiNiu info);
        /**
         * The type passed to submitLoan comes back here, which tells results of different
         * submissions apart.
         */
        void showSubmitResult(MachineApplyDataContent result,int type);
    }
}
