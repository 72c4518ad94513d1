/*
 * Contract for a partner product detail page, holding a smaller set of the product requests
 * declared for service detail. It covers detail by user, product and store, per-type price,
 * transport fee, new product content and addresses. Each request is answered by the view callback
 * for its bean type.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeList;

public interface PartnerProductDetailContract {

    interface presenter extends BasePresenter {
        void getProductDetail(String userId, String productId, String StoreId);
        void getProductTypeMoney(String productId, String storeId, String typeId);
        void getProductTranMoney(String productId, String storeId, String typeId);
        /**
         * getProductNew takes only the product id, while the three calls above also take a store
         * id.
         */
        void getProductNew(String productId);
        /**
         * Address lookup needs both the user id and the page; the result arrives through
         * showAddressResult.
         */
        void queryAddress(String userid, String currentPage);
    }

    interface view {
        void showDetail(ProductDetailList result);
        void showProductTypeMoney(ProductTypeList result);
        void showProductContentNew(ProductDetailBeanNew result);
        void showAddressResult(AddressList result);
        void showProductTransMoney(ProductTransMoneyContent result);
    }
}
