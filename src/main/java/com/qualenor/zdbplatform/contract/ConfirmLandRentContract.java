/*
 * Declares a view and presenter pair for submitting land rent info. A map with Object values goes
 * in, and the Common reply comes back through showSubmitResult.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.Map;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: ConfirmLandRentContract
 */
public interface ConfirmLandRentContract {
    public interface view {
        //提交求租信息结果
        void showSubmitResult(Common common);

    }

    /**
     * The submit parameter is named url but is typed as a map from String to Object.
     */
    public interface presenter extends BasePresenter {
        //提交求租信息
        void submitLandRent(Map<String,Object> url);
    }
}
