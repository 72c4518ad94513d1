/*
 * Sends the result of a join deposit payment to the server through a callback request. It then
 * tells the view whether that request returned a reply or failed. The subscription goes into one
 * composite, which unsubscribe cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.JoinResultContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class JoinResultPresenter implements JoinResultContract.presenter {

    private JoinResultContract.view mView;
    /**
     * After unsubscribe, RxJava 1 cancels any subscription added to this composite immediately.
     */
    private CompositeSubscription mSubscription;

    public JoinResultPresenter(JoinResultContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView=null;
        // An empty composite is left open instead of being cancelled.
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }

    }

    @Override
    public void joinDepositCallback(HashMap<String, String> fields) {

        // The fields map goes unchanged to joinCallback; the request runs on a new thread and
        // callbacks arrive on the main thread.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .joinCallback(fields)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed callback request is reported through showPayCallbackError.
                    @Override
                    public void onError(Throwable e) {
                        mView.showPayCallbackError();
                    }

                    @Override
                    public void onNext(Common common) {
                        // The view receives the Common reply as returned and must read its status
                        // itself.
                        mView.showPayCallback(common);
                    }
                });

        mSubscription.add(sub);

    }
}
