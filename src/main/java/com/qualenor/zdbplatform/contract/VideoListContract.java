/*
 * Declares a paged video list for a topic and the topicZan call on a topic, each with a view
 * method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;

public interface VideoListContract {
    interface presenter extends BasePresenter {

        /**
         * page is an int here while the ids are strings.
         */
        void getVideoList(String userid, int page, String topidId);

        /**
         * Takes the topic id before the user id, the reverse of getVideoList's argument order.
         */
        void topicZan(String topicid, String userid);
    }

    interface view {
        void showVideoList(VideoContent videoContent);

        /**
         * The topicZan outcome arrives as the generic Common bean.
         */
        void showZanResult(Common common);
    }
}
