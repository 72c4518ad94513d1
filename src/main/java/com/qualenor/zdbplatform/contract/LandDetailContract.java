/*
 * Pairs a view of five callbacks with a presenter of three requests. Loading and deleting each
 * have an error callback with no argument, while the soil lookup, whose result arrives as
 * PictureInfo, has none.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.land_detail.LandDetailBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;

public interface LandDetailContract {
    interface view{
        void showData(LandDetailBean landDetailBean);
        void showLoadError();

        void showDeleteResult(ContentBean contentBean);

        void showDeleteError();
        void showSoilData(PictureInfo pictureInfo);


    }
    interface presenter extends BasePresenter{

        void getLandDetailData(String landId);
        void getSoil(String soilId);
        void deleteLand(String id);
    }
}
