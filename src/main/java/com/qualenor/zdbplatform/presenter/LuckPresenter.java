/*
 * Fetches a luck result for a user and passes it to LuckContract.view. The single request runs on
 * a new thread, delivers its result on the main thread, and is tracked in a CompositeSubscription
 * so that unsubscribe can end it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.luck.LuckContent;
import com.qualenor.zdbplatform.contract.LuckContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LuckPresenter implements LuckContract.presenter {
    LuckContract.view mView;
    CompositeSubscription mSubscription;

    public LuckPresenter(LuckContract.view view) {
        mView=view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void getLuck(String userid) {
        // Forwards userid to getLuck and hands the full LuckContent reply to showLuckResult. A
        // failure is only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest().getLuck(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(LuckContent content) {
                        mView.showLuckResult(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Drops the view, then unsubscribes the composite only when a request was added.
        mView=null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
