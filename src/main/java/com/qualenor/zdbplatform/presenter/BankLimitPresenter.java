/*
 * Fetches the bank limit information, a request that takes no arguments, through the shared
 * HttpUtil client. The BankLimitContent reply goes to the view on the main thread. The class
 * implements the bank list contract, and its unsubscribe clears the view and cancels the request
 * if it is still pending.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.bindlistbean.BankLimitContent;
import com.qualenor.zdbplatform.contract.BankListContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BankLimitPresenter implements BankListContract.presenter {
    BankListContract.view mView;
    CompositeSubscription mSubscription;

    public BankLimitPresenter(BankListContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getBankLimit() {
        // A failure is logged under the tag "TAG"; a reply goes to showBankLimitResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest().banklimit()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankLimitContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(BankLimitContent bankLimitContent) {
                        mView.showBankLimitResult(bankLimitContent);
                    }
                });
        mSubscription.add(subscribe);

    }


    @Override
    public void unsubscribe() {
        // The view is dropped first so the presenter no longer holds it once the screen is gone.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
