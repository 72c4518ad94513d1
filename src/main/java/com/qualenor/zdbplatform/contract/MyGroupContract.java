package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.my_group.MyGroup;

/**
 * 我的群
 */

public interface MyGroupContract {
    interface view {
        void showMyGroup(MyGroup myGroup);
    }

    interface presenter extends BasePresenter {
        /**
         * page is a string, as in the other paged requests.
         */
        void getMyGroupList( String user_id, String page);

    }
}
