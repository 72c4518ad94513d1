/*
 * Submits a hukou-book modification map and returns the server's Common reply to the view. The
 * request runs on a new thread and is delivered on the Android main thread. It is tracked by a
 * CompositeSubscription that unsubscribe cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.HukouResultContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HukouResultPresenter implements HukouResultContract.presenter{
    /**
     * These fields have no access modifier, so other classes in the presenter package can reach
     * them. mView becomes null after unsubscribe.
     */
    HukouResultContract.view mView;
    CompositeSubscription mSubscription;

    public HukouResultPresenter(HukouResultContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void modifyBook(HashMap<String, String> map) {
        // The map is sent unchanged to modifyBookResult. modifyResult receives the Common reply
        // only on success.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .modifyBookResult(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error goes to the debug log alone, and the view receives
                        // no callback.
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.modifyResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
