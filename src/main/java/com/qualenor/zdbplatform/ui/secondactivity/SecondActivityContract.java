/*
 * Declares the two sides of the shop-payment screen. SecondActivityActivity implements view to
 * receive shop details, coupon results, errors and pay parameters, and it sends its requests
 * through presenter, which also inherits BasePresenter. lauchPay takes the map built by submitPay,
 * holding shop_id, pay_amount and an optional shop_user_coupon_id.
 */
package com.qualenor.zdbplatform.ui.secondactivity;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.lastshop.LastShopBean;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopLauchPayContent;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopRandomCouponContent;

import java.util.HashMap;

public interface SecondActivityContract {
    interface view {
        void showLastShopDetail(LastShopBean obj);

        void showShopRandomCoupon(ShopRandomCouponContent obj);

        void showCanUseCoupon(ShopRandomCouponContent object);

        void showError();

        void showLauchPay(ShopLauchPayContent obj);

        void showPayFailed();

        void showShopCouponAfterPay(ShopRandomCouponContent obj);
    }

    interface presenter extends BasePresenter {
        void queryLastShopDetail(String shopId, String userId);

        void getShopRandomCoupon(String shopId);

        void queryCanUseCoupon(String shopId, String payMoney);

        void showCouponAfterPay(String orderId);

        void lauchPay(HashMap<String, Object> map);

    }
}
