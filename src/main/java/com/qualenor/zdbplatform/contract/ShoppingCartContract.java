package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorContent;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorItemContent;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartContent;

import java.util.HashMap;

public interface ShoppingCartContract {
    interface Presenter extends BasePresenter {
        void queryShoppingCartList(String userId);
        /**
         * Deletion is keyed by the item id alone, with no user id.
         */
        void deleteShopCartItem(String cartid);
        void modifyShopCart(HashMap<String, Object> params);
        /**
         * The calculation needs the send type as well as the address.
         */
        void queryShopCartCalcultor(String sendType,String distribution_id);
        /**
         * Both map-based calls take Object values, and their keys are not checked at compile time.
         * position is the cart row the calculation is for; it comes back with the reply.
         */
        void calculatorShopCartItem(HashMap<String, Object> params, int position);
    }
    interface View {
        void showShopCartList(ShopCartContent result);
        void showDeleteResult(Common result);
        void showShopCartModifyResult(Common result);
        void showShopCartCaculator(ShopCartCalculatorContent result);
        /**
         * Whole-cart and single-item calculations reply with different types through separate
         * callbacks. position is the row the single-item calculation was asked for.
         */
        void showShopCartCaculatorItem(ShopCartCalculatorItemContent result, int position);
    }
}
