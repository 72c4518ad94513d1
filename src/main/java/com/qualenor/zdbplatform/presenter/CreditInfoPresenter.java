/*
 * Loads two independent lists for a user, their land and their machines, and shows each through
 * its own view callback. The two requests share nothing but mSubscription. They can run in either
 * order or at the same time, each on its own new thread with results on the main thread.
 * unsubscribe drops the view and terminates the set.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.landlist.LandList;
import com.qualenor.zdbplatform.bean.machines.MyMachines;
import com.qualenor.zdbplatform.contract.CreditInfoContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CreditInfoPresenter implements CreditInfoContract.presenter {
    CreditInfoContract.view mView;
    CompositeSubscription mSubscription;

    public CreditInfoPresenter(CreditInfoContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void getLand(String user_id) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().getMyland(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LandList>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Land failures are dropped silently, so showLand is never called for that
                    // request.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LandList presaleNav) {
                        // The full LandList goes to showLand without unwrapping.
                        mView.showLand(presaleNav);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getMachine(String user_id) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().getMachines(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMachines>() {
                    @Override
                    public void onCompleted() {

                    }

                    // As with land, a machine failure reaches neither a log nor the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyMachines presaleNav) {
                        mView.showMachine(presaleNav);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // After this, any land or machine result still in flight is discarded rather than shown.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
