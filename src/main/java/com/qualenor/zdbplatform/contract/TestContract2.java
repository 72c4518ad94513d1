/*
 * Declares a lookup of one shop's activities and a nearby-purchase list for a user. Each has its
 * own view method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.nearbuy.NearBuyList;
import com.qualenor.zdbplatform.bean.shopactivity.ShopActivityContent;

public interface TestContract2 {
    interface Presenter extends BasePresenter {
        void queryShopActivity(String shopId);
        void queryNearBuy(String userId);
    }
    interface View{
        void showShopActivity(ShopActivityContent content);
        /**
         * The nearby list arrives as a NearBuyList, not as a Content bean like the shop result.
         */
        void showNearBuyList(NearBuyList content);
    }
}
