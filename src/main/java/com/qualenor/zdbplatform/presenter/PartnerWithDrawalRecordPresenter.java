/*
 * Loads a partner's withdrawal history from the API and hands it to the view. queryRecord runs the
 * request on a new thread, delivers the result on the main thread and tracks the subscription,
 * while unsubscribe releases the view and cancels whatever is still pending.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.contract.PartnerWithDrawalRecordContract;
import com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord.WithDrawalProfitContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PartnerWithDrawalRecordPresenter implements PartnerWithDrawalRecordContract.presenter {
    PartnerWithDrawalRecordContract.view mView;
    CompositeSubscription mSubscription;

    public PartnerWithDrawalRecordPresenter(PartnerWithDrawalRecordContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryRecord(String partnerId) {
        // Each call sends one request, so two quick calls send two requests and both results reach
        // showRecord in the order they arrive.
        Subscription subscription = HttpUtil.getInstance().getRequest().getWIthdrawalReconrd(partnerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithDrawalProfitContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WithDrawalProfitContent content) {
                        mView.showRecord(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view reference is dropped before the requests are cancelled.
        mView = null;
        // The composite is closed only when it tracks something, and once closed, a later
        // queryRecord would have its subscription cancelled immediately.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
