/*
 * Declares a detail request taking one id, with a callback that receives a single
 * PlantGuideDetailBean rather than a list.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuideDetailBean;

public interface PlantGuideDetailContract {

    interface view {
        void showData(PlantGuideDetailBean result);
    }

    interface presenter extends BasePresenter {
        void getLandDetailData(String id);
    }
}
