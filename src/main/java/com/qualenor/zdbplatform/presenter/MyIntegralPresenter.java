/*
 * Queries a user's integral and hands the content of the MyIntegral reply to the view on the
 * Android main thread. The request runs on a new thread, and its subscription is kept in a
 * CompositeSubscription that unsubscribe cancels after it clears the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.integral.MyIntegral;
import com.qualenor.zdbplatform.contract.MyIntegralContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyIntegralPresenter implements MyIntegralContract.presenter {
    private MyIntegralContract.view mView;
    /**
     * Collects the request subscriptions so unsubscribe can cancel them together.
     */
    private CompositeSubscription mSubscription;

    public MyIntegralPresenter(MyIntegralContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getIntegral(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryIntegral(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyIntegral>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The error callback is empty, so a failed query makes no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyIntegral data) {
                        // The view receives only the content of the reply, not the MyIntegral
                        // wrapper.
                        mView.showData(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // After this call mView is null and new requests are cancelled on arrival, so the
        // presenter is finished.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
