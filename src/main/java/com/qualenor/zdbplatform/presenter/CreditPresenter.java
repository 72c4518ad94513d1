/*
 * Loads a user's credit and, separately, bank information that takes no user argument, sending
 * each result to its own view method. Both requests subscribe on a new thread, observe on the main
 * thread and are stored in mSubscription. They do not depend on each other, so either can be
 * called first. unsubscribe nulls the view and ends the set, after which the presenter cannot be
 * reused.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.QLBANK.QLBankContent;
import com.qualenor.zdbplatform.bean.credit.CreditContent;
import com.qualenor.zdbplatform.contract.CreditContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CreditPresenter implements CreditContract.presenter {

    CreditContract.view mView;
    CompositeSubscription mSubscription;

    public CreditPresenter(CreditContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUserCredit(String userid) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().getCredit(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreditContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Credit failures are logged but not reported to the view.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(CreditContent creditContent) {
                        mView.showCredit(creditContent);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getBankInfo() {
        // getQLBankInfo takes no parameters, so repeated calls start identical requests, and each
        // adds its own subscription to the set.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getQLBankInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QLBankContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Bank info errors are dropped silently, with neither a log nor a view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QLBankContent qlBankContent) {
                        mView.showBankInfo(qlBankContent);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // mView is cleared before cancelling. Subscriptions already added are cancelled now, and
        // the terminated set cancels any later one when it is added.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
