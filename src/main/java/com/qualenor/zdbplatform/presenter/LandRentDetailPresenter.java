/*
 * Both requests run on a thread from Schedulers.newThread, deliver their answer on the Android
 * main thread and are kept in one CompositeSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.landrentdetail.LandRentLoanRevUserContent;
import com.qualenor.zdbplatform.contract.LandRentDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the land rent detail screen: it loads one record by id and saves edits to it.
 * A failed load is only logged; a failed save goes to showUpdateError.
 */
public class LandRentDetailPresenter implements LandRentDetailContract.presenter {
    LandRentDetailContract.view mView;
    /**
     * Holds the subscriptions of both requests so unsubscribe can cancel them together.
     */
    CompositeSubscription mSubscription;

    public LandRentDetailPresenter(LandRentDetailContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getLandRentDetail(String id) {
        // The id selects the record; the single response is passed to showLandRentDetail as
        // received.
        Subscription subscription = HttpUtil.getInstance().getRequest().getLandRentPersonDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LandRentLoanRevUserContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(LandRentLoanRevUserContent landRentLoanRevUserContent) {
                        mView.showLandRentDetail(landRentLoanRevUserContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updateLandRentPerson(HashMap<String, String> map) {
        // The map carries the edited fields and is sent unchanged; this presenter does not check
        // or add to it.
        Subscription subscription = HttpUtil.getInstance().getRequest().updateLandRentPerson(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                        mView.showUpdateError();
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showUpdateResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is released before the subscriptions are cancelled.
        mView = null;
        // Closes the composite only when it holds subscriptions; once closed, RxJava unsubscribes
        // any subscription added later at once.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
