package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;

public interface VideoListContract {
    interface presenter extends BasePresenter {

        /**
         * type is an int here while busType and the ids are strings.
         */
        void getVideoList(String userId, int type, String busType);

        void topicZan(String userId, String traceId);
    }

    interface view {
        void showVideoList(VideoContent videoContent);

        void showZanResult(Common common);
    }
}
