/*
 * Fetches a shop's order list from a caller-built map of query parameters and shows the reply in
 * the view. The request runs on a new thread and its result arrives on the main thread. Its
 * Subscription joins one CompositeSubscription, which unsubscribe cancels.
 */
package com.qualenor.zdbplatform.ui.shop.presenter;

import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderContent;
import com.qualenor.zdbplatform.ui.shop.contract.ShopOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopOrderPresenter implements ShopOrderContract.Presenter {

    ShopOrderContract.view mView;

    CompositeSubscription mSubscription;

    public ShopOrderPresenter(ShopOrderContract.view view){
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryShopOrderList(HashMap<String, Object> params) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryShopOrderList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopOrderContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShopOrderContent data) {
                     mView.showOrderList(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // mSubscription is always assigned in the constructor, so no null check is needed here.
        // The view is released first, and then any pending requests are cancelled.
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
