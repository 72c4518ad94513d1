/*
 * Queries, creates and removes an account binding for a channel, and passes each server reply to
 * the view. Each of the three request methods builds a call on the shared HttpUtil request object,
 * runs it on a new thread and observes it on the Android main thread. Each adds its subscription
 * to one CompositeSubscription. Failures are only logged under the bindAccount tag and never reach
 * the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.bind_account.BindAccountContent;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.BindAccountContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BindAccountPresenter implements BindAccountContract.Presenter {

    BindAccountContract.View mView;

    CompositeSubscription mSubscription;

    public BindAccountPresenter(BindAccountContract.View view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void queryBindStatus(String channel) {
        // The reply is delivered on the main thread, so showBindStatus can update the UI directly.
        Subscription subscription= HttpUtil.getInstance().getRequest().queryBindAccountToWX(channel)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BindAccountContent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. No view method is called, so the view hears nothing when
                // the status query fails.
                Log.d("bindAccount", "onError: ---"+e);
            }

            @Override
            public void onNext(BindAccountContent bindAccountContent) {
                mView.showBindStatus(bindAccountContent);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void bindAccountToWx(String channel, String open_id, String unionid) {
        // channel, open_id and unionid are passed to the server as given. The view learns the
        // outcome only from the Common reply in showBindResult.
        Subscription subscription= HttpUtil.getInstance().getRequest().bindAccountToWx(channel,open_id,unionid)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Common>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("bindAccount", "onError: ---"+e);
            }

            @Override
            public void onNext(Common bindAccountContent) {
                mView.showBindResult(bindAccountContent);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void unBindAccountWx(String auth_id) {
        // Only auth_id is sent, so the caller must already hold the id of the binding to remove.
        Subscription subscription= HttpUtil.getInstance().getRequest().unBindAccountToWx(auth_id)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Common>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("bindAccount", "onError: ---"+e);
            }

            @Override
            public void onNext(Common content) {
                mView.showUnBindResult(content);
            }
        });
        mSubscription.add(subscription);
    }
    @Override
    public void unsubscribe() {

    }
}
