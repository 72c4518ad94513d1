/*
 * Declares a view of eight callbacks, each taking one result object, and a BasePresenter extension
 * of eight requests. Those requests take ids and page numbers as Strings, except getshare, which
 * takes a parameter map.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;

import java.util.HashMap;

public interface NewFarmerCircleDetailContract {
    interface view {
        void showZanResult(Common data);

        void showTopicDeatil(Topic data);

        void showPublishResult(Common data);

        void showWatchResult(TopicWatchBean data);

        /**
         * It shares its name with the presenter's topicZan but not its parameters, so a class
         * implementing both interfaces carries two overloads, and the compiler picks one by
         * argument types (Common versus two Strings).
         */
        void topicZan(Common data);

        void showShareResult(Object data);

        void showShareResultForNum(Common data);

        void showTopicEvaluateList(TopicEvaluate data);
    }

    interface presenter extends BasePresenter {
        void topicZan(String topicid, String userid);

        void getTopicDeatail(String user_id, String topic_id);

        void zan(String evaluateid, String userid);

        void publishTopicOption(HashMap<String, String> params);

        void watchedTopic(String userid, String topicid);

        void updateShare(String topic_id, String username, String tjType);

        void getshare(HashMap<String, Object> map);

        void getTopicEvaluateList(String userid, String topic_id, String page);
    }
}
