package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.chageidbean.ChangeIdContent;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: ChangeIdContract
 */
public interface ChangeIdContract {
    interface view{
        void showResult(ChangeIdContent list);
    }
    interface presenter extends BasePresenter{
        /**
         * Takes the user identity first, then the user id. Both are Strings, so the order matters.
         */
        void changeid(String user_identity, String user_id);
    }
}
