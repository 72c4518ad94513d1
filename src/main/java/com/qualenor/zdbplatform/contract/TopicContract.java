/*
 * Declares paged topic listing for a user, paged recommended news filtered by a news type, and a
 * watch request for one object id. Each request has its own view method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsBean;
import com.qualenor.zdbplatform.bean.topicnew.TopicList;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;

public interface TopicContract {
    interface presenter extends BasePresenter {

        void getTopicList(String userId, String page);

        void getRecommandNews(String userid, String currentPage, String newtype);

        void WatchTopic2(String userid, String obj_id);
    }

    interface View {
        void showTopicList(TopicList topicList);

        /**
         * Receives an extra num string alongside the news bean.
         */
        void showRecommandNews(RecommandNewsBean newsBean, String num);

        /**
         * Receives the watch outcome as a TopicWatchBean, the same type WatchNewContract uses for
         * its cancel result.
         */
        void ShowTopicWatch(TopicWatchBean watchBean);
    }
}
