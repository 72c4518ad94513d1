package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.estimate_list.EstimateList;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;

/**
 * 我的评价
 */

public interface MyEstimateContract {
    interface view {
        /**
         * type and refresh match the parameters of getMyEstimate and getBeEstimated.
         */
        void showEstimateList(EstimateList estimate, int type, boolean refresh);

        void showSynEstimate(SynEstimate estimate);

    }

    /**
     * Own and received estimates share one view callback; user identities are passed as strings.
     */
    interface presenter extends BasePresenter {
        //获取评价列表
        void getMyEstimate(String user_id ,String userIdentity, int type,boolean refresh);
        //获取别人评价列表
        void getBeEstimated(String userId ,String userIdentity, int type,boolean refresh);
        //获取综合评分
        void getSynEstimate(String userId ,String userIdentity);
    }
}
