/*
 * Loads a user's addresses and shopping cart, requests a cart calculation, saves the cart, posts a
 * payment request and queries partner status after payment, sending each reply to its own view
 * method. The methods do not depend on one another here and can be called in any order, so any
 * sequencing is up to the caller. Every request runs on a new thread, delivers on the Android main
 * thread and is held in one CompositeSubscription. Only payment and cart saving report failure to
 * the view; the other calls just log.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorContent;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartContent;
import com.qualenor.zdbplatform.contract.ShoppingCartOrderContract;
import com.qualenor.zdbplatform.ui.partner.bean.queryinfo.PartnerPayedContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShoppingCartOrderPresenter implements  ShoppingCartOrderContract.Presenter{


    ShoppingCartOrderContract.View mView;
    CompositeSubscription mSubscription;

    public ShoppingCartOrderPresenter(ShoppingCartOrderContract.View view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void unsubscribe() {
        // clear unsubscribes pending requests while keeping the composite open and mView set, so
        // the presenter can be reused after it.
        mSubscription.clear();
    }

    @Override
    public void queryAddress(String userid,String currentPage) {

        // Both arguments go to queryAddress as received; the AddressList reply is forwarded whole,
        // and a failure is only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryAddress(userid,currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(final AddressList data) {

                        mView.showAddressResult(data);
                    }
                });
        // Adding the Subscription is what lets unsubscribe cancel this request if it is still
        // running.
        mSubscription.add(subscription);
    }

    @Override
    public void queryShoppingCartList(String user_id) {
        // user_id is sent as is; the ShopCartContent reply goes to showShopCartList, and a failure
        // is only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryShoppingCart(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopCartContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(final ShopCartContent data) {

                        mView.showShopCartList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryShopCartCalcultor(String sendType,String distribution_id) {
       // Sends sendType and distribution_id to shopCartCalcutor. The reply has the same
       // ShopCartCalculatorContent type that saveShopCart returns, but it reaches the view through
       // showShopCartCaculator, and a failure is only logged.
       Subscription subscription =  HttpUtil.getInstance().getRequest().
                shopCartCalcutor(sendType,distribution_id)
               .subscribeOn(Schedulers.newThread())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<ShopCartCalculatorContent>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(Throwable e) {
                    Log.d("TAG", "onError: =="+e);
                   }

                   @Override
                   public void onNext(final ShopCartCalculatorContent data) {

                       mView.showShopCartCaculator(data);
                   }
               });
       mSubscription.add(subscription);
    }

    @Override
    public void requestPayMoney(HashMap<String,String> map) {

        // The map is posted to requestShopCartPayMoney as given, and the reply, typed only as
        // Object, is passed to showPayResult uninspected.
        Subscription subscription = HttpUtil.getInstance().getRequest().requestShopCartPayMoney(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed payment request is logged and reaches the view as showPayError.
                    @Override
                    public void onError(Throwable e) {
                    Log.d("TAG", "onError: =="+e);
                    mView.showPayError();
                    }

                    @Override
                    public void onNext(final Object data) {

                        mView.showPayResult(data);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void saveShopCart(String sendType, String distribution_type) {

        // Shares the reply type of queryShopCartCalcultor but has its own success and error view
        // callbacks; unlike the calculation, a failure here calls showSaveShopCartError after
        // logging.
        Subscription subscription = HttpUtil.getInstance().getRequest().saveShopCart(sendType, distribution_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopCartCalculatorContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                        mView.showSaveShopCartError();
                    }

                    @Override
                    public void onNext(final ShopCartCalculatorContent data) {
                        mView.showSaveShopCartResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryPartnerStatusAfterPayed(String userid){
       // Looks up the user's partner status through queryPartnerStautasAfterPayed; the view gets
       // the PartnerPayedContent on success and nothing on failure beyond a log line.
       Subscription subscription = HttpUtil.getInstance().getRequest().queryPartnerStautasAfterPayed(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerPayedContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(final PartnerPayedContent content) {
                        mView.showPartnerStatusAfterPayed(content);
                    }
                });
    mSubscription.add(subscription);
    }


}
