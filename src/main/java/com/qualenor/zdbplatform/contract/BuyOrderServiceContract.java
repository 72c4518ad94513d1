/*
 * Declares a view and presenter pair for submitting an order service. The request is a String map,
 * and the Common result reaches the screen only through showSubmitResult.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: BuyOrderServiceContract
 */
public interface BuyOrderServiceContract {
    interface view {
        void showSubmitResult(Common result);
    }

    interface presenter extends BasePresenter {
        void submitOrderService(HashMap<String, String> map);
    }
}
