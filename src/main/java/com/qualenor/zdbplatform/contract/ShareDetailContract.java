package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.shareDetail.ShareDetail;

import java.util.HashMap;

public interface ShareDetailContract {
    interface presenter extends BasePresenter {
        /**
         * Three Strings in order: reqId, userId, userType. A swap still compiles.
         */
        void getShareDetail(String reqId, String userId, String userType);
        void getProductList(String userId, String shopId);

        /**
         * Values are Objects, and the view's share callback takes Object, so neither side is
         * type-checked.
         */
        void getshare(HashMap<String, Object> params);

    }


    interface view {
        void showShareDetail(ShareDetail data);

        void showShareResult(Object info);

        void showProductList(ProductList product);
    }
}
