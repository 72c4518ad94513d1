/*
 * Drives the shopping cart screen: each public method sends one network request through the shared
 * HttpUtil request interface and passes the decoded response to the matching view callback. Every
 * request runs on a newly created background thread and switches back to the Android main thread
 * before touching the view, so view methods are always called on the UI thread. All methods add
 * their subscriptions to one shared CompositeSubscription. Failures are only written to the debug
 * log, so the view gets no callback when a request fails.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorContent;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorItemContent;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartContent;
import com.qualenor.zdbplatform.contract.ShoppingCartContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShoppingCartPresenter implements ShoppingCartContract.Presenter {
    /**
     * Receives every successful result; set once in the constructor and not reassigned in this
     * class.
     */
    ShoppingCartContract.View mView;
    /**
     * Holds the subscription of each request this presenter starts.
     */
    CompositeSubscription mSubscription;

    public ShoppingCartPresenter(ShoppingCartContract.View view) {
        this.mView  = view;
        this.mSubscription = new CompositeSubscription();
    }


    //查询购物车详情
    @Override
    public void queryShoppingCartList(String user_id) {
        // Loads the cart for the given user. Schedulers.newThread starts a fresh thread for each
        // call, and observeOn makes onNext run on the main thread, so the view can update widgets
        // directly.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .queryShoppingCart(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopCartContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only logged; showShopCartList is not called in this
                        // case.
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(ShopCartContent o) {
                        mView.showShopCartList(o);
                    }
                });
        mSubscription.add(subscription);
    }

    //修改购物车
    @Override
    public void modifyShopCart(HashMap<String , Object> map) {
        // The map goes to the request interface as given; its keys and values are not checked
        // here.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .modifyShopCart(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(Common o) {
                        // The raw Common response reaches the view unchanged; no status field in
                        // it is examined in this presenter.
                        mView.showShopCartModifyResult(o);
                    }
                });
        mSubscription.add(subscription);

    }

    //查询总金额
    @Override
    public void queryShopCartCalcultor(String sendType, String distribution_id) {
        // Asks the server for cart totals for the chosen send type and distribution id; both
        // strings are forwarded unchanged.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .shopCartCalcutor(sendType , distribution_id)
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
                    public void onNext(ShopCartCalculatorContent o) {
                        mView.showShopCartCaculator(o);
                    }
                });
        mSubscription.add(subscription);

    }

    //计算购物车子项
    @Override
    public void calculatorShopCartItem(HashMap<String , Object> map, final int position) {
        // position is final so the callback can pass it back with the result, which tells the view
        // which row this item calculation belongs to. Each call runs on its own thread, so results
        // for several rows may arrive in any order. The captured position keeps each result
        // matched to its row.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .shopCartCaculatorItem(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopCartCalculatorItemContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(ShopCartCalculatorItemContent o) {
                        // The position passed to the call is echoed back; it is not derived from
                        // the response.
                        mView.showShopCartCaculatorItem(o, position);
                    }
                });
        mSubscription.add(subscription);
    }

    //删除购物车的选项
    @Override
    public void deleteShopCartItem(String cartid) {
        // Removes one cart entry by its cart id and reports the server's Common reply through
        // showDeleteResult.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .deleteShopCartItem(cartid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(Common o) {
                        mView.showDeleteResult(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }

}
