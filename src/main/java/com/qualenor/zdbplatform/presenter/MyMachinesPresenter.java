/*
 * Fetches a user's machine list and passes the list inside the reply to the view on the Android
 * main thread. The request starts on a new thread, and its subscription joins a
 * CompositeSubscription, which unsubscribe cancels after it clears the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.machines.MyMachines;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;
import com.qualenor.zdbplatform.contract.MyMachinesContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyMachinesPresenter implements MyMachinesContract.presenter {

    private MyMachinesContract.view mView;
    /**
     * Collects the request subscriptions so unsubscribe can cancel them together.
     */
    private CompositeSubscription mSubscription;

    public MyMachinesPresenter(MyMachinesContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMachinesList(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getMachines(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMachines>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The error callback is empty, so a failed request makes no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyMachines data) {

                        // Only the MyMachinesBean list from the reply goes to showData; the
                        // MyMachines wrapper is dropped.
                        List<MyMachinesBean> machines = data.getContent();
                        mView.showData(machines);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clears the view and cancels pending requests; a new presenter is needed for any later
        // request, because additions to the unsubscribed composite are cancelled at once.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
