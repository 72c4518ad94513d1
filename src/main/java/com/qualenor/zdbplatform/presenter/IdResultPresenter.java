/*
 * Submits an ID-modification map and hands the server's Common reply to the view. The request runs
 * on a new thread with delivery on the Android main thread. It is stored in a
 * CompositeSubscription that unsubscribe cancels after nulling the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.IdResultContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class IdResultPresenter implements IdResultContract.presenter{
    /**
     * Package-private fields, reachable from the presenter package. The view is cleared by
     * unsubscribe.
     */
    IdResultContract.view mView;
    CompositeSubscription mSubscription;

    public IdResultPresenter(IdResultContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void modifyId(HashMap<String, String> map) {
        // The map goes to modifyIDResult unchanged. A successful reply reaches modifyResult on the
        // main thread.
        Subscription subscriptions = HttpUtil.getInstance()
                .getRequest()
                .modifyIDResult(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged at debug level only, so the view keeps waiting
                        // without any error callback.
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.modifyResult(common);
                    }
                });
        mSubscription.add(subscriptions);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
