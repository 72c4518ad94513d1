package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.requirement.CreateRequirementPosterBean;

public interface RequirementPosterContract {
    interface view {
        void showResult(CreateRequirementPosterBean result);
    }

    interface Presenter extends BasePresenter {
        /**
         * Both arguments are Strings, demand_id first. A swap still compiles.
         */
        void requestPoster(String demand_id, String user_id);
    }
}
