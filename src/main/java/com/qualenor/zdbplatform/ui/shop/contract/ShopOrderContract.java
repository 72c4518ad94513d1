/*
 * Links an order-list view to a presenter that takes a map of query parameters, with results sent
 * back as a ShopOrderContent.
 */
package com.qualenor.zdbplatform.ui.shop.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderContent;

import java.util.HashMap;

public interface ShopOrderContract {

    interface view{
        void showOrderList(ShopOrderContent orderContent);
    }
    interface Presenter extends BasePresenter {
        /**
         * The keys and values in the map are not fixed by this interface.
         */
        void queryShopOrderList(HashMap<String,Object> params);
    }

}
