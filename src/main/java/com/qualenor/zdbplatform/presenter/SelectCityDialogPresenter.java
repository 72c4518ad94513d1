/*
 * Loads one level of the city hierarchy for a city-selection dialog and passes it to the view. The
 * request runs on a new thread and its result is delivered on the Android main thread. Each
 * Subscription is kept in a CompositeSubscription, which unsubscribe() cancels after clearing the
 * view reference.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.city_new.City;
import com.qualenor.zdbplatform.contract.SelectCityDialogContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectCityDialogPresenter implements SelectCityDialogContract.presenter {

    private SelectCityDialogContract.view mView;
    private CompositeSubscription mSubscription;

    public SelectCityDialogPresenter(SelectCityDialogContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }

    @Override
    public void getAreaData(final int level, String parent_id, String city_id) {
        // The int level is sent as its decimal string, so 2 becomes "2". The same int is handed
        // back to showCityData together with the City reply. If the request fails, no view method
        // is called.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getCityListNew(level + "",parent_id, city_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<City>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(City data) {
                        mView.showCityData(level,data);

                    }
                });
        mSubscription.add(subscription);
    }
}
