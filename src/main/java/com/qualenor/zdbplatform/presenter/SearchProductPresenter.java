/*
 * Searches one shop's products by page and keyword and passes the list to showShopProductList on
 * the main thread, with the request running on a new thread. A failure is only logged, so the view
 * gets no call.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductList;
import com.qualenor.zdbplatform.contract.SearchProductContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SearchProductPresenter implements SearchProductContract.Presenter {

    SearchProductContract.View mView;
    CompositeSubscription mSubscription;

    public SearchProductPresenter(SearchProductContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void queryShopProductList(String shopId, String page, String keywords) {
        // shopId, page and keywords are sent exactly as given; this method does no paging or
        // trimming of its own.
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryIndexShopProductList(shopId, page, keywords)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropBindProductList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "queryShopProductList: ===" + e);
                    }

                    @Override
                    public void onNext(CropBindProductList data) {
                        mView.showShopProductList(data);
                    }
                });
        mSubscription.add(subscribe);
    }


    @Override
    public void unsubscribe() {
        // Uses clear() rather than unsubscribe(), so the composite stays reusable and the view
        // reference is kept for later queries.
        mSubscription.clear();
    }
}
