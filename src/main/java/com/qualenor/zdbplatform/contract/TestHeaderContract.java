/*
 * Declares a product-type fetch and a view that displays the ProductTypeContent result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.testbean.ProductTypeContent;

public interface TestHeaderContract {
    interface presenter extends BasePresenter {
        /**
         * Takes no arguments, so any user or paging context must come from the implementation.
         */
        void getProductType();
    }

    interface view {
        void showType(ProductTypeContent productTypeContent);
    }
}
