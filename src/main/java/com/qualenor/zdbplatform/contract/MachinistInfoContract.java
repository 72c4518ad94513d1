package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.driver_no.DriverApprovalNo;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

public interface MachinistInfoContract {
    interface presenter extends BasePresenter{
        void getPersonalInfo(String user_id);

        /**
         * The second argument is a plain string, user_identity. Results arrive through showSynEstimate.
         */
        void getSynEstimate(String user_id, String user_identity);

        /**
         * zan takes the object id plus a type, and showZanResult reports a Common bean.
         */
        void zan(String objId, String type);

        /**
         * The driver number lookup uses a user id, unlike the account-id requests above.
         */
        void getDriverNumInfo(String userId);
    }

    interface view{
        void showData(UserInfoData infoData);

        void showSynEstimate(SynEstimate synEstimate);

        void showZanResult(Common common);

        void showDriverApprovalNo(DriverApprovalNo driverApprovalNo);
    }
}
