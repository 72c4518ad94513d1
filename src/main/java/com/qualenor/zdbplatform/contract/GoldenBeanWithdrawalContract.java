/*
 * Pairs a balance query and a withdrawal request with their view callbacks. amt travels as a
 * String, so any number must be formatted as text, and only the withdrawal has an error callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;

public interface GoldenBeanWithdrawalContract {
    interface view{
        void showGoldenBalance(GoldenBalanceContent goldenBalanceContent);
        void showGoldenBeanWithdrawlResult(Common common);
        void showGoldenBeanWithdrawlError();
    }
    interface presenter extends BasePresenter{
        void getGoldenBalance(String userId);
        void withdrawlGoldenBean(String userId,String amt);

    }
}
