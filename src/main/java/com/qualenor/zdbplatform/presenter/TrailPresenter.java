/*
 * Requests a vehicle's current location and its track history through the LocaltionHttpUtils
 * client rather than HttpUtil, and passes history results or failures to the TrailContract view.
 * Requests run on a new thread, deliver on the Android main thread and join a shared
 * CompositeSubscription. unsubscribe() cancels that composite and clears the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.trailhistorybean.TrailHistoryBeanContent;
import com.qualenor.zdbplatform.contract.TrailContract;
import com.qualenor.zdbplatform.utils.LocaltionHttpUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TrailPresenter implements TrailContract.prersenter {
    TrailContract.View mView;
    private CompositeSubscription mSubscription;


    public TrailPresenter(TrailContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getVechineInfo(String vechicleId, String mapType, String fromType) {

        // vechicleId, mapType and fromType are forwarded unchanged to getVechinLocation, and the
        // response is typed only as Object.
        Subscription subscription = LocaltionHttpUtils.getInstance().getRequest().getVechinLocation(vechicleId, mapType, fromType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
        mSubscription.add(subscription);


    }

    @Override
    public void getVechineInfoHistory(String vechicleId, String queryDay, String startTime, String endTime, String mapType, String fromType) {
        // All six arguments are forwarded as strings, in the same order, to getVechinHistory; no
        // time format is checked here.
        Subscription subscription = LocaltionHttpUtils.getInstance().getRequest().getVechinHistory(vechicleId, queryDay, startTime, endTime, mapType, fromType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrailHistoryBeanContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                        // Unlike the location request, a history failure is reported to the view
                        // through showError as well as logged.
                        mView.showError();
                    }

                    @Override
                    public void onNext(TrailHistoryBeanContent o) {
                        mView.showVechineHistory(o);
                    }
                });
        mSubscription.add(subscription);


    }

    @Override
    public void unsubscribe() {
        mView = null;
        // Cancellation happens only if a request was added; mView is cleared in every case.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
