/*
 * Declares a view and presenter pair for changing a car result. The String map goes in, and the
 * Common reply comes back only through showCarResult.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: CarResultContract
 */
public interface CarResultContract {
    interface view {
        void showCarResult(Common bean);
    }

    interface presenter extends BasePresenter {
        void modifyCarResult(HashMap<String, String> map);
    }
}
