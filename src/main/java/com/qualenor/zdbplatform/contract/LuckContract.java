/*
 * Fetches a LuckContent for a user id and passes it to the view's only method for display.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.luck.LuckContent;

public interface LuckContract {
    interface presenter extends BasePresenter{
        void getLuck(String userId);
    }

    interface view{
        void showLuckResult(LuckContent content);
    }
}
