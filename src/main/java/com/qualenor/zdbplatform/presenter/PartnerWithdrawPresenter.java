/*
 * Submits a partner withdrawal of a given amount and reports the outcome to the view. The amount
 * is sent as a string without being parsed or checked here. A response goes to showResult and a
 * failure to showWithdrawError, both on the main thread.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.PartnerWithdrawContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PartnerWithdrawPresenter implements PartnerWithdrawContract.presenter {
    PartnerWithdrawContract.view mView;
    CompositeSubscription mSubscription;
    public PartnerWithdrawPresenter(PartnerWithdrawContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void partnerWithdrawal(String partnerId, String withDrawAmount) {
        Subscription subscription = HttpUtil.getInstance().getRequest().partnerWithdrawl(partnerId,withDrawAmount)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reaches the view through this callback, but the
                        // throwable itself is not passed on.
                        mView.showWithdrawError();
                    }

                    @Override
                    public void onNext(Common common) {
                        // The Common response is forwarded whole, so deciding whether the
                        // withdrawal succeeded is left to the view.
                        mView.showResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Same teardown as the other partner presenters: the view is released and a pending
        // withdrawal request, if one is tracked, is cancelled.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
