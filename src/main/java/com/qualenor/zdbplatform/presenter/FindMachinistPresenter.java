/*
 * Requests the service list for a username through the shared HTTP client, running the call on a
 * new thread and observing it on the main thread. The subscription is kept in a
 * CompositeSubscription, so unsubscribe can drop the view reference and cancel the request.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.contract.FindMachinistContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FindMachinistPresenter implements FindMachinistContract.presenter {

    private FindMachinistContract.view mView;
    private CompositeSubscription mSubscription;

    public FindMachinistPresenter(FindMachinistContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void getServiceList(String username) {
        // The username is passed straight through, and onCompleted and onError ignore their
        // outcome, so a failed call produces no view callback.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getServiceList(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Myservice>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Myservice data) {
                        
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is cleared and then the composite is unsubscribed, which stops later callbacks
        // from reaching it; hasSubscriptions skips the call when nothing was ever added.
        mView = null;
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
