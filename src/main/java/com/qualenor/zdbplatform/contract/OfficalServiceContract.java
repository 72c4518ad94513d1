package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.product_list.ProductList;

public interface OfficalServiceContract {
   interface view{
        void showProductList(ProductList data);
   }
   interface presenter extends BasePresenter{
        /**
         * Argument order is type, page, category_id, unlike the other getProductList methods,
         * which start with category_id.
         */
        void getProductList(String type, String page, String category_id);
    }
}
