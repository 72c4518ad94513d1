/*
 * Declares six view callbacks, of which only showError takes nothing, and six presenter requests
 * beside BasePresenter's own. Every request argument is a String, and getProductList is
 * overloaded.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.producttypr.ProductTypeList;
import com.qualenor.zdbplatform.bean.testbean.ProductTypeContent;
import com.qualenor.zdbplatform.bean.testcustom.NonProductDetailBean;

public interface NewSelectedContract {
    interface view {
        void showProductList(ProductList data);

        void showProductType(ProductTypeList data);

        void showProductDetail(NewProductDetailContent data);

        void showProductTypeMoney(NonProductDetailBean data);

        void showError();

        void showType(ProductTypeContent productTypeContent);
    }

    interface presenter extends BasePresenter {
        void getProductList(String category_id, String page, String pageSize);

        /**
         * Overloads the three-argument getProductList with a trailing product_type_id. Callers
         * pick the variant by argument count, and implementations must supply both.
         */
        void getProductList(String category_id, String page, String pageSize, String product_type_id);

        void getProductType(String category_id);

        void getProductDetail(String product_id, String user_id);

        void getProductTypeMoney(String product_id, String product_type_id);

        /**
         * Takes no arguments at all, unlike getProductType, which needs a category_id.
         */
        void getProductTypeNew();
    }
}
