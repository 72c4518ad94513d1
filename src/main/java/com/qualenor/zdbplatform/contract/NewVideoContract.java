/*
 * Declares eight view callbacks, each taking one object, and eight presenter requests over
 * BasePresenter, most passing ids and page values as Strings. Two of them take a HashMap<String,
 * Object>, and getProductBindByVideo takes an int page.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBeanDailyWorkContent;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;
import com.qualenor.zdbplatform.bean.videoproduct.VProductContent;

import java.util.HashMap;

public interface NewVideoContract {
    interface view {
        void showVideoList(VideoContent videoContent);

        void showVideoDetail(VideoContent videoContent);

        void showZanResult(Common data);

        void showShareGoldenBeanResult(Common data);

        /**
         * The parameter is Object while showProductListBindByVideo takes a VProductContent, so
         * only this callback needs a runtime cast before its data can be read.
         */
        void showBindProduct(Object videoContent);

        void showProductListBindByVideo(VProductContent videoProductContent);

        void showShareResult(Object data);

        void showDailyWorkList(GoldenBeanDailyWorkContent goldenBeanDailyWorkContent);
    }

    interface presenter extends BasePresenter {
        void getVideoList(String category_id, String page, String pageSize);

        void queryVideoDetail(String user_id, String video_id);

        void topicZan(String id, String user_id);

        void queryBindProduct(HashMap<String, Object> map);

        /**
         * The page is an int here but a String in getVideoList and getDailyWorkList, so page 2 is
         * passed as 2 here and as "2" there.
         */
        void getProductBindByVideo(String video_id, int currentPage);

        void getshare(HashMap<String, Object> map);

        void shareTopicGetGoldenBean(String user_id, String topicId);

        void getDailyWorkList(String user_id, String page);
    }
}
