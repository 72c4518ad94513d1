package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderContent;

public interface MyPartnerOrderContract {
    interface view {
        void showReuslt(RecommandOrderContent recommandOrderContent);
    }

    interface presenter extends BasePresenter {
        /**
         * type and pageNumber are strings; showReuslt takes a single RecommandOrderContent.
         */
        void getRecommandOrder(String session_id,String type,String pageNumber);
    }
}
