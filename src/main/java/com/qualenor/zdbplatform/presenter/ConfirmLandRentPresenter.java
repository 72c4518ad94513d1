/*
 * Submits a land rent request that the caller builds as a map, and reports the outcome to the
 * view. The request runs on a new thread, its result is observed on the main thread, and its
 * Subscription goes into mSubscription so that unsubscribe can cancel it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.ConfirmLandRentContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmLandRentPresenter implements ConfirmLandRentContract.presenter {
    ConfirmLandRentContract.view mView;
    /**
     * Collects the submit subscriptions. It is cleared rather than terminated, so a submit made
     * after unsubscribe still runs.
     */
    CompositeSubscription mSubscription;

    public ConfirmLandRentPresenter(ConfirmLandRentContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * requestBodyMap is passed straight to the request interface. The result arrives on the main
     * thread through showSubmitResult. A failure is logged and reaches the view as
     * showSubmitResult(null).
     */
    @Override
    public void submitLandRent(Map<String, Object> requestBodyMap) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().submitLandRent(requestBodyMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                        mView.showSubmitResult(null);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showSubmitResult(common);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // Cancels a pending submit, so neither showSubmitResult call happens after this. mView
        // stays set.
        mSubscription.clear();
    }
}
