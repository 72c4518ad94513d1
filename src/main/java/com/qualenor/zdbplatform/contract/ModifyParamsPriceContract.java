/*
 * Pairs a view whose single showModifyResult callback takes Common with a presenter whose
 * modifyParams takes a map with String keys and Object values.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

public interface ModifyParamsPriceContract {

    interface View{

        void showModifyResult(Common common);
    }

    interface Presenter extends BasePresenter {

        void modifyParams(HashMap<String, Object> map);
    }
}
