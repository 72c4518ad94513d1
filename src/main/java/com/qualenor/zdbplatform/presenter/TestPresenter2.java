/*
 * Fetches a shop's activity list and the queryNearBuyList result from the HttpUtil request client
 * and passes each response whole to the TestContract2 view. Both methods run their request on a
 * new thread, deliver on the Android main thread and add their Subscription to the shared
 * composite. A failure in either one is only logged.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.nearbuy.NearBuyList;
import com.qualenor.zdbplatform.bean.shopactivity.ShopActivityContent;
import com.qualenor.zdbplatform.contract.TestContract2;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TestPresenter2 implements TestContract2.Presenter {
    TestContract2.View mView;
    /**
     * Every request's Subscription is added here.
     */
    CompositeSubscription mSubscription;

    public TestPresenter2(TestContract2.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * shopId is forwarded unchanged and the result goes whole to showShopActivity.
     */
    @Override
    public void queryShopActivity(String shopId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryShopActivityList(shopId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopActivityContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(ShopActivityContent data) {
                        mView.showShopActivity(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryNearBuy(String curr) {
        // curr is forwarded unchanged to queryNearBuyList, and the NearBuyList reaches the view
        // through showNearBuyList.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryNearBuyList(curr)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NearBuyList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(NearBuyList data) {
                        mView.showNearBuyList(data);
                    }
                });
        mSubscription.add(subscription);

    }
}
