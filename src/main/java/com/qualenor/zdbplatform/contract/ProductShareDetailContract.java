/*
 * Declares the view and presenter pair for a shared product's detail page, loading share content
 * by three string codes and a paged address list for a user.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.newproductdetail.ProductShareContent;

public interface ProductShareDetailContract {
    interface view {
        void showProductDetail(ProductShareContent resultBean);
        void showAddressResult(AddressList addressList);
    }
    interface presenter extends BasePresenter {
        void getProductShare(String productCode,String commodityRecordCode,String usercode);
        /**
         * The current page is passed as a String rather than an int.
         */
        void queryAddress(String userid,String currentPage);
    }
}
