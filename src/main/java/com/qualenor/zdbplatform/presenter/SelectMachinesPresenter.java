/*
 * Fetches the machines a user has in a given category and shows them in the view. The request runs
 * on a new thread and its result arrives on the Android main thread. Its Subscription is held in a
 * CompositeSubscription, which unsubscribe() cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.machine_checked.Machines;
import com.qualenor.zdbplatform.contract.SelectMachinesContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectMachinesPresenter implements SelectMachinesContract.presenter {
    private SelectMachinesContract.view mView;
    private CompositeSubscription mSubscription;

    public SelectMachinesPresenter(SelectMachinesContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMachineList(String userId, String ctg_id) {
        // userId and ctg_id are sent as given, and the whole Machines reply goes to showMachines.
        // A failed request calls no view method.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getUserMachine(userId, ctg_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Machines>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Machines data) {
                        mView.showMachines(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The cancel is skipped when no request was ever made, which leaves the composite open for
        // reuse.
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
