/*
 * Declares share-editing requests for product type money, a coupon dictionary, user info and a
 * commit. The view has typed callbacks and a no-argument showShareCommitError.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.coupon_dic.CouponDic;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeList;
import com.qualenor.zdbplatform.bean.share_commit_result.ShareCommitResult;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface ShareEditContract {


    interface presenter extends BasePresenter {


        void getProductTypeMoney(String userId, String productId);

        /**
         * Keys and values are Strings, and the compiler checks neither. showShareCommitError takes
         * no data, so it reports no details.
         */
        void commitData(HashMap<String, String> params);

        void getCouponDic(String dicCode);

        void getUserInfo(String userId);
    }


    interface view {

        void showProductTypeMoney(ProductTypeList money);

        void showShareCommitResult(ShareCommitResult result);

        void showShareCommitError();

        void showCouponData(CouponDic coupon);

        void showUserInfo(UserInfoData info);
    }
}
