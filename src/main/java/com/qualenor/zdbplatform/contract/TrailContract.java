/*
 * Declares a current lookup and a paged history lookup for a vehicle trail. The view has methods
 * for the current info, the history and errors.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.trailhistorybean.TrailHistoryBeanContent;

public interface TrailContract {
    interface prersenter extends BasePresenter {
        void getVechineInfo(String trailId, String userId, String num);

        /**
         * Takes the token as an explicit argument, unlike the current-info call.
         */
        void getVechineInfoHistory(String type, String vechineId, String page, String userId, String token, String num);
    }

    interface View {
        /**
         * Takes no data, so the current-info result itself is not passed through this interface.
         */
        void showVechineInfo();

        void showError();

        void showVechineHistory(TrailHistoryBeanContent contentBean);
    }
}
