/*
 * Declares the view and presenter pair for a product share screen: one call loads share content by
 * product, commodity record and user codes, and another requests share data from a parameter map.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.newproductdetail.ProductShareContent;

import java.util.HashMap;

public interface ProductShareContract {
    interface view {
        void showProductDetail(ProductShareContent resultContent);
        /**
         * The result is typed as Object, so the view must check its type before use.
         */
        void showShareResult(Object resultBean);
    }
    interface presenter extends BasePresenter {
        /**
         * All three codes are Strings in the order product, commodity record, user, so swapping
         * them still compiles.
         */
        void getProductShare(String productCode,String commodityRecordCode,String usercode);
        void getshare(HashMap<String,Object> map);
    }
}
