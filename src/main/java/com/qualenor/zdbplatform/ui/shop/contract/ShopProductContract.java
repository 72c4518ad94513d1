/*
 * Connects a product-list view to a presenter that queries products from a parameter map and
 * changes a product's shelf state by shop id and product id.
 */
package com.qualenor.zdbplatform.ui.shop.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ShopProductContent;

import java.util.HashMap;

public interface ShopProductContract {
    interface View {
        void showProductList(ShopProductContent productContent);

        /**
         * The shelf result brings back a Common together with a separate result string.
         */
        void showModifyShelfResult(Common common, String result);
    }
    interface Presenter extends BasePresenter {
        void queryProductList(HashMap<String,Object> params);
        void modifyShelfProduct(String shopId, String productId);

    }
}
