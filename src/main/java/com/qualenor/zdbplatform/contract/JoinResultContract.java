package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

public interface JoinResultContract {
    interface view{
        void showPayCallback(Common common);
        void showPayCallbackError();
    }
    interface presenter extends BasePresenter{
        /**
         * Parameters travel as a string map, and the view learns the outcome through
         * showPayCallback, or through showPayCallbackError when the request fails.
         */
        void joinDepositCallback(HashMap<String, String> map);

    }
}
