/*
 * Fetches a user's balance and passes the whole Balance response to the view on the main thread.
 * The request runs on a new background thread, and its Subscription is tracked so unsubscribe can
 * cancel it.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.contract.MyWalletContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyWalletPresenter implements MyWalletContract.presenter {
    private  MyWalletContract.view mView;
    private CompositeSubscription mSubscription;

    public MyWalletPresenter(MyWalletContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();

    }

    @Override
    public void unsubscribe() {
        // This drops the view and cancels pending balance requests. Later requests on this
        // presenter are cancelled on add.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getMoney(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserBalance(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Balance>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed balance request is silently ignored.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Balance data) {
                        // The full response object is handed over unparsed, so the view reads the
                        // amount itself.
                        mView.showMoney(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
