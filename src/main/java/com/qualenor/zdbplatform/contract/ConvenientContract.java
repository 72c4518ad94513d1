/*
 * Declares a view and presenter pair for convenience entries. The result comes back as a list
 * through showConvenient, and a failed load comes through showLoadError with no detail.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.convenient.ConvenientBean;

import java.util.List;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: ConvenientContract
 */
public interface ConvenientContract {


    interface view {
        void showConvenient(List<ConvenientBean> info);

        void showLoadError();
    }

    interface presenter extends BasePresenter {
        /**
         * Takes two Strings, userId then provideId, so the order matters.
         */
        void getConvenient(String userId, String provideId);
    }
}
