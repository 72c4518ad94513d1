/*
 * Declares six view callbacks and six presenter requests that pass page values, ids and
 * coordinates, all as Strings except getVideoList's int page. Only showRecommandNews receives an
 * extra String beside its bean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;
import com.qualenor.zdbplatform.bean.crop_toplevel.TopLevelPriceContent;
import com.qualenor.zdbplatform.bean.q_a.QuesionAnaAnswerContent;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsBean;
import com.qualenor.zdbplatform.bean.topicnew.TopicNewBean;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;

public interface OfferPriceFragmentContract {
    interface View {
        void showCropResult(CropCategoryContent data);

        void showVideoList(VideoContent data);

        void showResult(TopicNewBean data);

        void showRecommandNews(RecommandNewsBean data, String REQUEST_FOR_RECOMMANDNEWS_INDEX);

        void showQAList(QuesionAnaAnswerContent data);

        void showTopLevelPrice(TopLevelPriceContent data);
    }

    interface Presenter extends BasePresenter {
        /**
         * The page is the only input and is a String, as in queryQAList.
         */
        void queryCropCategory(String page);

        /**
         * Mixes types: page is an int while the other two arguments are strings.
         */
        void getVideoList(String userid, int page, String topidId);

        void getFarmerCircle(String userid, String page, String type);

        /**
         * currentPage and newtype are strings.
         */
        void getRecommandNews(String userid, String currentPage, String newtype);

        void queryQAList(String page);

        /**
         * Coordinates arrive as Strings, latitude before longitude, so a point at 30.5, 114.3 is
         * passed as "30.5", "114.3". Swapping them still compiles.
         */
        void queryTopLevelPrice(String lat, String lng);
    }
}
