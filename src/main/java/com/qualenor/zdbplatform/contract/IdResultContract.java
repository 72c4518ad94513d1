/*
 * Mirrors HukouResultContract: one string-map request, modifyId, and a modifyResult callback
 * taking Common, with no error callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

public interface IdResultContract {
    interface view{
        void modifyResult(Common common);
    }
    interface presenter extends BasePresenter{
        void modifyId(HashMap<String,String> map);

    }

}
