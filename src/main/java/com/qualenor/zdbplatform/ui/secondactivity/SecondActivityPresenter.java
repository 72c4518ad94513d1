/*
 * Presenter that turns each request from the view into one network call through HttpUtil's request
 * object. The call runs on a new thread, and its result is delivered to the view on the Android
 * main thread. Each public method builds its own Observable chain and subscribes an Observer whose
 * onNext passes the parsed bean to the matching show method of the view. The resulting
 * Subscription is added to mSubscription. The view given to the constructor is the only receiver
 * of results, and every callback reaches it only after observeOn has moved it to the main thread.
 */
package com.qualenor.zdbplatform.ui.secondactivity;

import android.util.Log;

import com.qualenor.zdbplatform.bean.lastshop.LastShopContent;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopLauchPayContent;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopRandomCouponContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SecondActivityPresenter implements SecondActivityContract.presenter {
    SecondActivityContract.view mView;
    /**
     * Collects the Subscription of every request so they can be cancelled together. It is created
     * in the constructor, so it is non-null before any query method runs.
     */
    CompositeSubscription mSubscription;

    public SecondActivityPresenter(SecondActivityContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void unsubscribe() {

    }

    @Override
    public void queryLastShopDetail(String shopId,String userId) {
        // subscribeOn(Schedulers.newThread()) starts a fresh thread for each call, and observeOn
        // moves the callbacks back to the main thread so that onNext may touch views.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryLastShopDetail(shopId, userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LastShopContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged here. The view gets no callback, so it keeps
                        // whatever state it had before the call.
                        Log.d("TAG", "showDeleteCropResult: ====" + e);
                    }

                    @Override
                    public void onNext(LastShopContent common) {
                        // Only the inner content of the response is handed on, while the coupon
                        // methods below pass the whole bean to the view.
                        mView.showLastShopDetail(common.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getShopRandomCoupon(String shopId) {
        // Uses the same thread and callback pattern as queryLastShopDetail, but the whole
        // ShopRandomCouponContent reaches the view.
        Subscription subscription = HttpUtil.getInstance().getRequest().getShopRandomCoupon(shopId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopRandomCouponContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "showDeleteCropResult: ====" + e);
                    }

                    @Override
                    public void onNext(ShopRandomCouponContent common) {
                        mView.showShopRandomCoupon(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void  queryCanUseCoupon(String shopId, String payAmount) {
        // payAmount is passed on unchanged as a String, together with shopId.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryCanUseShopCoupon(shopId, payAmount)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopRandomCouponContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ---"+e.toString());
                        // The view is told of the failure only when the error's text names Gson's
                        // JsonSyntaxException, that is, when the response body could not be
                        // parsed. Any other error, such as a timeout, is only logged.
                        if (e.toString().contains("com.google.gson.JsonSyntaxException")){
                            mView.showError();
                        }

                    }

                    @Override
                    public void onNext(ShopRandomCouponContent common) {
                        mView.showCanUseCoupon(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void lauchPay(HashMap<String, Object> map) {
        // The caller builds the whole request body in map, and this method adds nothing to it.
        Subscription subscription = HttpUtil.getInstance().getRequest().shopLauchPay(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopLauchPayContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request is reported to the view as a failed pay, so the user always
                    // hears about the pay request.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "lauchPay onError: ---" + e);
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(ShopLauchPayContent common) {
                        mView.showLauchPay(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void showCouponAfterPay(String shopId) {
        // The result goes to the view in onNext. onError is empty, so a failed request leaves the
        // view without any callback.
        Subscription subscription = HttpUtil.getInstance().getRequest().getCouponAfterPay(shopId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopRandomCouponContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShopRandomCouponContent common) {
                        mView.showShopCouponAfterPay(common);
                    }
                });
        mSubscription.add(subscription);
    }
}
