package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderContent;

public interface SuperPartnerOrderContract {
    interface Presenter extends BasePresenter {
        /**
         * Page number and page size are passed as strings, not ints.
         */
        void queryData(String userId, String pageNum, String pageSize);
    }

    interface View {
        void showData(RecommandOrderContent content);
    }
}
