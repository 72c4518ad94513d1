/*
 * Declares a paged coupon query and its view callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopCouponContent;

public interface ShopUserCouponContract {
    interface Presenter extends BasePresenter{
        /**
         * Page is an int here, so a non-numeric page cannot be passed, though no range is checked.
         */
        void queryCoupon(int currentPage);
    }
    interface View{
        void showCoupon(ShopCouponContent result);
    }
}
