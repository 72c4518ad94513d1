/*
 * Declares a city-dialog request by int level, parent and city, and a view callback that receives
 * a City together with a level.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.city_new.City;

public interface SelectCityDialogContract {

    interface presenter extends BasePresenter {
        void getAreaData(int level,String parent_id,String city_id);
    }


    interface view {
        void showCityData(int level, City info);
    }
}
