/*
 * Declares the view and presenter pair for recommended news: grain news by recommendation id,
 * recommended news by breed and closed topic code, and following a topic. The view gets both news
 * results as RecommandNewsBean plus a watch result and an argument-free error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsBean;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;

public interface RecommandNewsContract {
    interface View{
        void showGrainNews(RecommandNewsBean recommandnewsBean);
        /**
         * The view receives the type string next to the bean, matching getRecommandNews's type
         * parameter, so it can tell which list the shared bean type fills.
         */
        void showRecommandNews(RecommandNewsBean recommandnewsBean,String type);
        /**
         * This and ShowError start with a capital S, and overriding implementations must match
         * that case.
         */
        void ShowWatch(TopicWatchBean topicWatchBean);
        void ShowError();
    }
    interface presenter extends  BasePresenter {
        void getGrainNews(String recommendID);
        void getRecommandNews(String topicBreed,String closeTopicCode,String type);
        void WatchTopic(String token,String topicCode);
    }
}
