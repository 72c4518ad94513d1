/*
 * Pairs a single string-map modification request with a view callback that receives a Common. No
 * error callback is declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

public interface HukouResultContract {
    interface view{
        void modifyResult(Common common);
    }
    interface presenter extends BasePresenter{
        void modifyBook(HashMap<String,String> map);
    }

}
