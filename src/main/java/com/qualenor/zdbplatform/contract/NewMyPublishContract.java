/*
 * One view callback receives a MyPublishContent, and one presenter request takes a user id String
 * with an int page, unlike the String pages used in most other contracts here.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.my_publish.MyPublishContent;

public interface NewMyPublishContract {
    interface view {
        void showList(MyPublishContent myPublishContent);
    }

    interface presenter extends BasePresenter {
        void queryMyPublishList(String user_id, int currentPage);
    }
}
