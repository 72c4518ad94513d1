/*
 * Declares an empty view and a presenter that adds nothing to BasePresenter.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;

public interface AddedPriceShowContract {
    interface view{

    }

    interface presenter extends BasePresenter{
    }
}
