/*
 * Asks the server whether a user is an offer-price provider and passes the answer to the view. The
 * request runs on a new background thread and is observed on the Android main thread, and its
 * subscription is stored in a CompositeSubscription. A failure produces no view callback.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;
import com.qualenor.zdbplatform.contract.StartOfferPriceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StartOfferPricePresenter implements  StartOfferPriceContract.Presenter {
    StartOfferPriceContract.View mView;
    CompositeSubscription mSubscription;

    public StartOfferPricePresenter(StartOfferPriceContract.View view) {
        this.mView = view;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryIsOfferPriceProvider(String userid) {
        // The user id is forwarded unchanged; the returned bean goes to showIsOfferPriceProvider
        // without inspection.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryIsOfferPriceProdiver(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferPriceProviderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OfferPriceProviderBean data) {
                        mView.showIsOfferPriceProvider(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
