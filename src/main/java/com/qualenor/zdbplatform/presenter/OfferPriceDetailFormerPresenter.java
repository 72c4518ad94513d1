/*
 * Fetches two pieces of data for a price offer detail screen over HTTP and hands each reply to the
 * view. Each query builds an RxJava request, runs it on a fresh background thread, delivers the
 * result on the Android main thread and records the subscription in one shared composite, so that
 * unsubscribe can cancel every request still pending.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;
import com.qualenor.zdbplatform.bean.offer_price_rollmsg.RollMsgContent;
import com.qualenor.zdbplatform.contract.OfferPriceDetailFormerContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OfferPriceDetailFormerPresenter implements OfferPriceDetailFormerContract.Presenter {
    OfferPriceDetailFormerContract.View mView;
    /**
     * Holds every request this presenter starts; clear() in unsubscribe cancels them but leaves
     * the composite usable for later queries.
     */
    CompositeSubscription mSubscription;

    public OfferPriceDetailFormerPresenter(OfferPriceDetailFormerContract.View view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryData() {
        // newThread keeps the network call off the main thread, and observeOn moves the callbacks
        // back to the main thread so showData can touch views.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryTopData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RollMsgContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed top data request is only logged, and the view gets no call.
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(RollMsgContent content) {
                        mView.showData(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryIsProvider(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryIsOfferPriceProdiver(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferPriceProviderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                        // Unlike queryData, a failure here is logged and also reported to the view
                        // through showError.
                        mView.showError();
                    }

                    @Override
                    public void onNext(OfferPriceProviderBean common) {
                        mView.showIsProvider(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mSubscription.clear();
    }
}
