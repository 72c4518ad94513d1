package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductList;

public interface SearchProductContract {
    interface View{
        void showShopProductList(CropBindProductList result);
    }
    interface Presenter extends BasePresenter{
        /**
         * page and keywords are Strings, so any numeric meaning is left to the callee.
         */
        void queryShopProductList(String shopId, String page, String keywords);
    }
}
