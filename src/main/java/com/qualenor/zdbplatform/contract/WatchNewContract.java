/*
 * Declares a paged list of the topics a user follows and a cancel call keyed by a follow id. The
 * view has methods for the list, the cancel result and errors.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.followtopic.FollowTopicList;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;

public interface WatchNewContract {
    interface presenter extends BasePresenter {
        void getFollowTopic(String userid, String currentpage);

        void cancleTopiv(String followid);
    }

    interface view {
        void showWatch(FollowTopicList followBean);

        void showError();

        /**
         * Receives the cancel result as a TopicWatchBean, the type TopicContract's watch method
         * also uses.
         */
        void showCancle(TopicWatchBean watchBean);
    }
}
