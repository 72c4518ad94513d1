/*
 * Declares empty view and presenter interfaces; the presenter adds nothing to BasePresenter.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;

public interface LandInfoDetailContract {
    interface view{

    }
    interface presenter extends BasePresenter{

    }
}
