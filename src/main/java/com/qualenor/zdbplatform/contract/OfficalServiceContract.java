/*
 * Declares a single view callback that receives a ProductList and a single presenter request that
 * takes three Strings.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.product_list.ProductList;

public interface OfficalServiceContract {
   interface view{
        void showProductList(ProductList data);
   }
   interface presenter extends BasePresenter{
        /**
         * Argument order is city_id, type_id, then currentpage.
         */
        void getProductList(String city_id, String type_id, String currentpage);
    }
}
