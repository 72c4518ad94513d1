/*
 * Pairs a view of three result callbacks with a presenter whose requests take only Strings,
 * including page, so a numeric page must be turned into text before the call. No error callback is
 * declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.topicnew.TopicNewBean;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;

public interface FramerCircleContract {
    interface view{
        void showResult(TopicNewBean topicNewBean);

        void showWatchResult(TopicWatchBean topicWatchBean);
        void showTopicZan(Common common);

    }
    interface presenter extends BasePresenter{
        /**
         * Takes userid, page and topicType in that order, all Strings.
         */
        void getFarmerCircle(String userid, String page, String topicType);

        /**
         * watchedTopic takes userid then topicid; topicZan the reverse. All are Strings, so swapping
         * them still compiles.
         */
        void watchedTopic(String userid,String topicid);
        void topicZan(String topicId,String userId);
    }
}
