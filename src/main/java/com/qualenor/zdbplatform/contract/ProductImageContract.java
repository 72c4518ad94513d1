/*
 * Declares the view and presenter pair for a product image screen showing product detail, freight,
 * addresses and new-style product content. Unlike most sibling contracts, the nested types here
 * are capitalised View and Presenter, and references to them must use that case.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;

public interface ProductImageContract {
    interface View {
        /**
         * The method name is spelled showProductDeatil, and implementations must match that
         * spelling exactly to override it.
         */
        void showProductDeatil(ProductDetailList resultContent);
        void showProductTransMoney(ProductTransMoneyContent resultContent);
        void showAddressResult(AddressList addressList);
        void showProductContentNew(ProductDetailBeanNew contentNew);
    }
    interface Presenter extends BasePresenter {
        void queryProductDetail(String cloudCode,String commodityCode);
        /**
         * All three parameters are Strings, so swapping productCode and commodityRecordCode still
         * compiles.
         */
        void getProductTranMoney(String productParam, String productCode, String commodityRecordCode);
        void queryAddress(String userid, String currentPage);
        void getProductNew(String productid);
    }
}
