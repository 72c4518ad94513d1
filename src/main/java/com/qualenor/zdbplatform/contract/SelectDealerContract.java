package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.city_new.City;
import com.qualenor.zdbplatform.bean.dealer_list.DealerList;

public interface SelectDealerContract  {
    interface presenter extends BasePresenter {
        void getAreaData(String id, String level, String type);

        /**
         * Page is handed back in showDealer, so a reply can be matched to the page it answers.
         */
        void getDealerList(String provice, String city, String district,int page);
    }


    interface view {
        /**
         * Level is a String here, not an int as in SelectCityDialogContract.
         */
        void showCityData(String level, City info);

        void showDealer(DealerList dealers,int page);
    }
}
