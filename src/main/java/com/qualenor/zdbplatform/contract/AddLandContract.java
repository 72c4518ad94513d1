/*
 * Pairs a view and a presenter for creating, loading, updating and deleting a land record. It also
 * fetches QiNiu upload info and a soil list by type id. Commit and delete each report a
 * ContentBean, with separate error callbacks, showError and showDeleteError.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.land_detail.LandDetailBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface AddLandContract {
    interface view {
        void setQiNiuData(QiNiu qiNiu);

        void showCommitResult(ContentBean content);

        void showSoilData(PictureInfo content, String order_id);

        void showLandData(LandDetailBean content);

        void showError();

        void showDeleteResult(ContentBean content);

        void showDeleteError();
    }

    interface presenter extends BasePresenter {

        void getUpLoadInfo(String user_id, String imageType);

        void commitData(HashMap<String, String> map);

        void getSoil(String typeId);

        void deleteLand(String land_id);

        void getLandDetailData(String land_id);

        /**
         * Takes the edited fields as a string map, the same shape that commitData uses.
         */
        void updataData(HashMap<String,String> content);
    }
}
