/*
 * Declares a cart-checkout screen with requests for the cart list, calculation, address, save,
 * payment and post-payment partner status. Replies come through view callbacks, and save and
 * payment also have no-argument error callbacks.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorContent;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartContent;
import com.qualenor.zdbplatform.ui.partner.bean.queryinfo.PartnerPayedContent;

import java.util.HashMap;

public interface ShoppingCartOrderContract {
    interface Presenter extends BasePresenter{
        void queryShoppingCartList(String userId);
        void queryPartnerStatusAfterPayed(String orderId);
        void queryShopCartCalcultor(String userId,String address);
        void queryAddress(String userId,String addressId);
        void requestPayMoney(HashMap<String,String> params);
        void saveShopCart(String orderIds,String address);
    }
    interface View{
        void showShopCartCaculator(ShopCartCalculatorContent result);
        /**
         * Takes the same ShopCartCalculatorContent type as showShopCartCaculator, so the method
         * that is called tells a save reply from a calculation reply.
         */
        void showSaveShopCartResult(ShopCartCalculatorContent result);
        void showSaveShopCartError();
        void showShopCartList(ShopCartContent result);
        void showAddressResult(AddressList result);
        /**
         * The payment reply is typed as Object, so the receiver must cast it before using any
         * specific member.
         */
        void showPayResult(Object result);
        void showPayError();
        void showPartnerStatusAfterPayed(PartnerPayedContent result);
    }
}
