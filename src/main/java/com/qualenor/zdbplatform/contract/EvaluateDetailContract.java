/*
 * Pairs a view of seven callbacks with a presenter of five requests. The evaluation and reply
 * submissions each have an error callback with no argument, while the share, detail and zan
 * results have none.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.evaluate_detail.EvaluateDetailContent;
import com.qualenor.zdbplatform.bean.evaluate_result.EvaluateResult;

import java.util.HashMap;

public interface EvaluateDetailContract {

    interface view{
        void showShareResult(Common common);
        void showEvaluateDetail(EvaluateDetailContent evaluateDetailContent);
        void showEvaluateResult(EvaluateResult evaluateResult);
        void showEvaluateError();
        void showEvaluateReplyResult(EvaluateResult evaluateResult);
        void showEvaluateReplyError();
        void showZanResult(Common common);
    }

    interface presenter extends BasePresenter{

        /**
         * Takes three Strings in the order evaluate_id, user_id, share_type. getEvaluateDetail and
         * zan put their ids in other orders, and a swap still compiles.
         */
        void updateShare(String evaluate_id, String user_id, String share_type);

        void getEvaluateDetail(String userId,String evaluateId);
        void commitData(HashMap<String,String> map);
        void commitReplyData(HashMap<String,String> map);
        void zan(String evaluateId,String userId);
    }


}
