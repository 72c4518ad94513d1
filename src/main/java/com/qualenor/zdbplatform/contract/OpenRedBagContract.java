/*
 * Declares one red-bag opening request, keyed by username and winning_id, and the view callback
 * that receives the resulting RedBag.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.open_redbag.RedBag;

public interface OpenRedBagContract {

    interface presenter extends BasePresenter {
        void openRedBag(String username, String winning_id);
    }

    interface view {
        void showOpenResult(RedBag result);
    }
}
