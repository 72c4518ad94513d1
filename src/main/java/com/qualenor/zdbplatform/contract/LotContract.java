/*
 * Requests map data for a longitude, latitude and range, all passed as strings, and shows the
 * resulting LotIndexContent on the view.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.lotondex.LotIndexContent;

public interface LotContract {
    interface presenter extends BasePresenter{
        void getMapInfo(String longitude,String latitude,String range);
    }

    interface View{
        void ShowMapInfo(LotIndexContent bean);
    }
}
