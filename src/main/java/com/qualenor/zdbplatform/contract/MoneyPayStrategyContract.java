/*
 * Pairs a view and presenter for payment strategies and shop-cart payment. Requests take
 * String-to-String HashMaps or positional strings, and getshare alone takes an Object-valued map.
 * The view has two failure callbacks that take no argument, showError and showPayFailed.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.pay_srtategy.OrderPayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResultYp;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartPayResult;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopRandomCouponContent;

import java.util.HashMap;

public interface MoneyPayStrategyContract {
    interface view {
        void showError();

        void showPayFailed();

        void showResult(Common paysBean);

        void showShopCartPayResult(ShopCartPayResult result);

        void showPayInfo(PayResult paysBean);

        void showPayInfoYp(PayResultYp paysBean);

        void showOrderPayInfo(OrderPayResult paysBean);

        /**
         * Takes CommonBean rather than the Common that showResult uses.
         */
        void showYeePayResult(CommonBean common);

        void showCanUseCoupon(ShopRandomCouponContent couponContent);

        /**
         * Typed as Object, so the view must cast the share result itself.
         */
        void showShareResult(Object o);
    }

    interface presenter extends BasePresenter {

        void commitPayInfo(HashMap<String, String> map);

        void commitPayInfoyP(HashMap<String, String> map);

        void commitPayInfoNew(HashMap<String, String> map);

        void payStrategyCallback(HashMap<String, String> map);

        /**
         * The next method adds type and order_price after these same four strings, so callers of
         * either method must keep this order.
         */
        void getYeePayCallback(String session_id,String payment,String member_price,String first_yihao);

        void getYeePayCallback2(String session_id,String payment,String member_price,String first_yihao,String type,String order_price);

        /**
         * fee is a string, like every other amount in this contract.
         */
        void queryCanUseCoupon(String userId, String fee);


        void requestShopCartPay(HashMap<String, String> map);

        void getshare(HashMap<String, Object> map);
    }
}
