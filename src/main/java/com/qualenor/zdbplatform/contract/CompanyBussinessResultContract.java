/*
 * Declares a view and presenter pair for changing business info. The String map goes in, and the
 * reply comes back through showCompanyBussinessResult or, with no detail, showModifyError.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: CompanyBussinessResultContract
 */
public interface CompanyBussinessResultContract {
    interface view {
        void showCompanyBussinessResult(Common bean);

        void showModifyError();
    }

    interface presenter extends BasePresenter {
        void modifyBussiness(HashMap<String, String> map);
    }
}
