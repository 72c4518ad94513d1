/*
 * Declares a dealer picker with area lookups and paged dealer-list requests.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.city_new.City;
import com.qualenor.zdbplatform.bean.dealer_list.DealerList;

public interface SelectDealerContract  {
    interface presenter extends BasePresenter {
        void getAreaData(String level, String province_id, String city_id);

        /**
         * Page is an int, and showDealer also takes one, so a dealer reply comes with a page
         * number alongside the list.
         */
        void getDealerList(String cityCode, String areaCode, String atom_id,int page);
    }


    interface view {
        void showCityData(String level, City info);

        void showDealer(DealerList dealers,int page);
    }
}
