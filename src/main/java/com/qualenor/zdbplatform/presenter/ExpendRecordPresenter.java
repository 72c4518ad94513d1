/*
 * Fetches one page of expend records for a user and hands the parsed Expend result to the view.
 * The request runs on a fresh background thread and its result is delivered on the Android main
 * thread, so the view is only touched from the UI thread. Every request is kept in one
 * CompositeSubscription so unsubscribe can cancel whatever is still in flight.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.expend.Expend;
import com.qualenor.zdbplatform.contract.ExpendRecordContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ExpendRecordPresenter implements ExpendRecordContract.presenter {

    private ExpendRecordContract.view mView;
    /**
     * Holds every request this presenter starts; once it has been unsubscribed, RxJava cancels any
     * subscription added to it afterwards.
     */
    private CompositeSubscription mSubscription;

    public ExpendRecordPresenter(ExpendRecordContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getExpendRecordList(String userId, String page) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getExpendList(userId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Expend>(){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Expend data) {
                        mView.showExpendList(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
