/*
 * Backs the shop discount screen with two independent requests through the shared HttpUtil client.
 * One sends a money amount and returns a ShopDiscountContent; the other saves a set of discount
 * rules passed as one string. Each runs on a background thread, reports to its own view callback
 * on the main thread and logs failures under the tag "TAG".
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopDiscountContent;
import com.qualenor.zdbplatform.contract.AddShopDiscountContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddShopDiscountPresenter implements AddShopDiscountContract.Presenter {

    AddShopDiscountContract.View mView;
    CompositeSubscription mSubscription;

    public AddShopDiscountPresenter(AddShopDiscountContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setDiscountMoney(String money) {
        // The amount is forwarded as the string it arrived in, with no parsing or range check in
        // this method; the reply goes to showBuyResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest().loffBuyCoupons(money)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopDiscountContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ShopDiscountContent shopDiscountContent) {
                        mView.showBuyResult(shopDiscountContent);
                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void saveRules(String params) {
        // params is sent as a single string, so the whole rule set has to be encoded into it
        // before this call; the reply goes to showSaveReult.
        Subscription subscribe = HttpUtil.getInstance().getRequest().saveShopDiscountRules(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showSaveReult(common);
                    }
                });
        mSubscription.add(subscribe);

    }
}
