/*
 * Pairs a view that takes MyIntegralBean with a presenter whose one request, getIntegral, takes a
 * user id string.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;

public interface MyIntegralContract {
    interface view {
        void showData(MyIntegralBean integral);
    }

    interface presenter extends BasePresenter {
        void getIntegral(String userid);

    }
}
