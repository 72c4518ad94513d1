/*
 * Pairs a presenter that submits a shop shipping entry as an Object-valued map with a view that
 * shows the Common result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

public interface AddShippingOrderContract {

    interface Presenter extends BasePresenter {

        void addShopShipping(HashMap<String, Object> map);
    }
    interface View {

        void showResult(Common content);

    }
}
