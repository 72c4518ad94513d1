/*
 * Pairs paged requests for viewed news and recommendations, and a topic cancel request, with a
 * view. The view shows the list, the recommend and cancel results (both TopicWatchBean) or a
 * general error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.lookednews.LookedNewsList;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;

public interface LookNewsContract {
    interface presenter extends BasePresenter{
        void getLookNews(String userId,String page);
        void getRecommand(String userId,String page);
        void getCancleTopic(String userId);

    }

    interface view{
        void showList(LookedNewsList list);
        void showRecommandResult(TopicWatchBean data);
        void showCancleResult(TopicWatchBean cancelTopicResult);
        void showError();
    }
}
