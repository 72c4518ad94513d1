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

        /**
         * A string is passed to the view alongside the news data.
         */
        void showRecommandNews(RecommandNewsBean data, String REQUEST_FOR_RECOMMANDNEWS_INDEX);

        void showQAList(QuesionAnaAnswerContent data);

        void showTopLevelPrice(TopLevelPriceContent data);
    }

    interface Presenter extends BasePresenter {
        void queryCropCategory(String cropType);

        /**
         * Mixes types: req_num is an int while the other two arguments are strings.
         */
        void getVideoList(String user_id, int req_num, String getVideoByTopLevelCat);

        void getFarmerCircle(String category_id, String page, String pageSize);

        /**
         * Page and pageSize are strings, for example "1" and "10".
         */
        void getRecommandNews(String f_id, String page, String pageSize);

        /**
         * Only a page string is passed; page size is not part of this signature.
         */
        void queryQAList(String page);

        /**
         * Takes a crop id and a user id, both strings.
         */
        void queryTopLevelPrice(String cropId, String user_id);
    }
}
