/*
 * Pairs a shop-info view with a presenter: the presenter takes a shop id to query shop details and
 * balance, and the view receives a ShopContent, a Balance or an error.
 */
package com.qualenor.zdbplatform.ui.shop.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.ui.shop.bean.shopInfo.ShopContent;

public interface MyShopInfoContract {
    interface view {
        void showError();
        void showShopInfo(ShopContent shopContent);
        void showMoney(Balance balance);
    }
    interface Presenter extends BasePresenter {
        void queryMyShopInfo(String shopId);
        void getMoney(String shopId);
    }
}
