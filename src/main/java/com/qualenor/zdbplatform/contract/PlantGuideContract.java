/*
 * Declares a guide request by landId and the callback that receives its results as a List of
 * PlantGuideBean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuideBean;

import java.util.List;

public interface PlantGuideContract {

    interface view {
        void showData(List<PlantGuideBean> result);
    }

    interface presenter extends BasePresenter {
        void getGuideData(String landId);
    }
}
