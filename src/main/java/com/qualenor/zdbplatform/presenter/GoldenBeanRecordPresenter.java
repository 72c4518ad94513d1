/*
 * Loads two paged histories for a user, golden bean receipts and withdrawals, both parsed as
 * RecieveGoldenBeanContent. Each request runs on a new thread, and its result is observed on the
 * main thread and routed to a separate view callback. The subscription is then added to a shared
 * CompositeSubscription. Because both lists share one result type, only the method called decides
 * which view callback receives the data.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.goldenbean.RecieveGoldenBeanContent;
import com.qualenor.zdbplatform.contract.GoldenBeanRecordContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GoldenBeanRecordPresenter implements GoldenBeanRecordContract.presenter {
    GoldenBeanRecordContract.view mView;
    CompositeSubscription mSubscription;

    public GoldenBeanRecordPresenter(GoldenBeanRecordContract.view view){
        mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void showGetRecord(String userid, int page) {
        Subscription subscriptions = HttpUtil.getInstance()
                .getRequest()
                .getGoldenBeanRecord(userid,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecieveGoldenBeanContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are dropped, so the view gets no callback when the record request
                    // fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RecieveGoldenBeanContent content) {
                        mView.showGetRecord(content);

                    }
                });
        mSubscription.add(subscriptions);
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getWithDrawalRecord(String userid, int page) {
        // Same flow as showGetRecord but against the withdraw record request, with its result
        // routed to showWithDrawalRecord.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getWithdrawRecord(userid,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecieveGoldenBeanContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RecieveGoldenBeanContent content) {
                        mView.showWithDrawalRecord(content);
                    }
                });
        mSubscription.add(subscription);
    }
}
