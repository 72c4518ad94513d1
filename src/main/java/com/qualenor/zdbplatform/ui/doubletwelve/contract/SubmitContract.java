/*
 * The smallest contract here: a presenter with two void requests, submitOrder and submitcallback,
 * each taking a String map, and a view with showResult, showSubmitError and showCallBack, which
 * receives a Common result together with a params map.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitResultBean;

import java.util.HashMap;

public interface SubmitContract {
    interface presenter  extends BasePresenter {
        void submitOrder(HashMap<String, String> params);

        void submitcallback(HashMap<String, String> params);
    }
    interface view{
        void showResult(SubmitResultBean result);

        void showSubmitError();

        void showCallBack(Common common,HashMap<String, String> params);
    }
}
