/*
 * Pairs a paged join list request, taking userId and page as Strings, with a view that receives a
 * TargetContent or an error callback with no argument.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.joinnewtopic.TargetContent;

public interface JoinNewContract {
    interface view{
        void showList(TargetContent targetContent);
        void showError();

    }
    interface presenter extends BasePresenter{
        void getJoinList(String userId,String page);
    }

}
