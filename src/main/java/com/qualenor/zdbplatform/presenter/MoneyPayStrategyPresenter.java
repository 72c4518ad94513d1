/*
 * Submits several kinds of payment requests, a share-statistics call and a coupon lookup, and
 * passes each reply to a view on the Android main thread. Each request method takes an Observable
 * from HttpUtil's shared request object, runs it on a new thread, observes it on the main thread,
 * forwards onNext to one view method and stores the Subscription in a CompositeSubscription.
 * unsubscribe() sets the view to null and cancels everything stored there. Most failures become
 * showPayFailed, but getshare ignores errors and queryCanUseCoupon reports only JSON parsing
 * failures.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.pay_srtategy.OrderPayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResultYp;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartPayResult;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopRandomCouponContent;
import com.qualenor.zdbplatform.contract.MoneyPayStrategyContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MoneyPayStrategyPresenter implements MoneyPayStrategyContract.presenter {
    /**
     * The view that receives every callback. It is set to null by unsubscribe().
     */
    private MoneyPayStrategyContract.view mView;
    /**
     * Every request's Subscription is added here, so that unsubscribe() can cancel all of them at
     * once.
     */
    private CompositeSubscription mSubscription;

    public MoneyPayStrategyPresenter(MoneyPayStrategyContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * Clears the view and, if any request was ever added, unsubscribes the composite. After that,
     * RxJava 1 unsubscribes any request added later as soon as it is added.
     */
    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void commitPayInfo(HashMap<String, String> map) {

        // The three commit methods differ only in endpoint, result type and view callback. This
        // one sends the map to payStrategy and delivers a PayResult to showPayInfo.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .payStrategy(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(PayResult payResult) {
                        mView.showPayInfo(payResult);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitPayInfoyP(HashMap<String, String> map) {
        // Sends the map to payMoneyStrategYp. The PayResultYp reply goes to showPayInfoYp.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .payMoneyStrategYp(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayResultYp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(PayResultYp payResultYp) {
                        mView.showPayInfoYp(payResultYp);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitPayInfoNew(HashMap<String, String> map) {
        // Sends the map to payMoneyStrategy. The OrderPayResult reply goes to showOrderPayInfo.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .payMoneyStrategy(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderPayResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(OrderPayResult orderPayResult) {
                        mView.showOrderPayInfo(orderPayResult);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getYeePayCallback(String requestNo, String hostId, String s, String username) {
        // The four strings are passed by position to payMoneyStrategYpCallback, so the order of
        // the parameters must match that request method. The reply is typed CommonBean, not
        // Common.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .payMoneyStrategYpCallback(requestNo, hostId, s, username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(CommonBean common) {
                        mView.showYeePayResult(common);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getYeePayCallback2(String requestNo, String hostId, String s, String username, String agreeid, String paytype) {
        // Adds agreeid and paytype to the arguments of getYeePayCallback. Both methods deliver to
        // showYeePayResult, so the view receives both replies through one callback.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .payMoneyStrategYpCallback2(requestNo, hostId, s, username, agreeid, paytype)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(CommonBean common) {
                        mView.showYeePayResult(common);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void payStrategyCallback(HashMap<String, String> map) {
        // Sends the map to payStrategyCallback and gives the Common reply to showResult.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .payStrategyCallback(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // Both the parameters and the reply are typed Object, so the view receives whatever the
        // request layer emits. A failure calls no view method.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object common) {
                        mView.showShareResult(common);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void requestShopCartPay(HashMap<String, String> map) {
        // Sends the map to requestShopCartPayMoney and gives the ShopCartPayResult reply to
        // showShopCartPayResult.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .requestShopCartPayMoney(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopCartPayResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is logged and reported to the view as a failed payment.
                        Log.d("TAG", "onError: ==" + e);
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(ShopCartPayResult o) {
                        mView.showShopCartPayResult(o);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 商品支付界面 可用优惠券
     *
     * @param shopId
     * @param payAmount
     */
    @Override
    public void queryCanUseCoupon(String shopId, String payAmount) {
        // shopId and payAmount are passed as strings, unchanged, to queryCanUseShopCoupon. The
        // result goes to showCanUseCoupon.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryCanUseShopCoupon(shopId, payAmount)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopRandomCouponContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.toString() begins with the exception's class name. A
                        // JsonSyntaxException with the message "Expected BEGIN_OBJECT" therefore
                        // yields text starting "com.google.gson.JsonSyntaxException: Expected…",
                        // which matches and calls showError. An IOException yields
                        // "java.io.IOException: …", which does not match, so the view hears
                        // nothing.
                        if (e.toString().contains("com.google.gson.JsonSyntaxException")) {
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


}
