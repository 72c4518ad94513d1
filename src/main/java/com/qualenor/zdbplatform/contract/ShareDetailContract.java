/*
 * Declares share-detail, product-list and share requests. The view has callbacks for a
 * ShareDetail, a ProductList and an untyped result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.shareDetail.ShareDetail;

import java.util.HashMap;

public interface ShareDetailContract {
    interface presenter extends BasePresenter {
        /**
         * Three Strings in order: com_id, share_id, username. A swap still compiles.
         */
        void getShareDetail(String com_id, String share_id, String username);
        /**
         * Two Strings in order: city_id, type_id. A swap still compiles.
         */
        void getProductList(String city_id, String type_id);

        void getshare(HashMap<String, Object> params);

    }


    interface view {
        void showShareDetail(ShareDetail data);

        /**
         * The share reply is typed as Object, so the receiver must cast it before using any
         * specific member.
         */
        void showShareResult(Object info);

        void showProductList(ProductList product);
    }
}
