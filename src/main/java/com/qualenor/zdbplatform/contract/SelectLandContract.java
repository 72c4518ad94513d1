/*
 * Declares a land picker with a land-list request, a soil lookup and a land lookup by user and
 * demand. The view has callbacks for each result type, and showLoadError carries no data.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.landlist.LandListBean;
import com.qualenor.zdbplatform.bean.logland.LogLand;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;

import java.util.List;

public interface SelectLandContract {
    interface presenter extends BasePresenter {
        void getMyLandList(String userId);

        void getSoil(String landId);

        void getLandForLog(String user_id, String demandId);

    }

    interface view {
        void showLandList(List<LandListBean> lists);

        /**
         * Soil data comes back as a PictureInfo.
         */
        void showSoilData(PictureInfo soilImage);

        void showLoadError();

        void showLogLand(LogLand land);
    }
}
