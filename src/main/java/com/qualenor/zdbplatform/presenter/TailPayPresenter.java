/*
 * Loads the tail-payment details of an order and shows them, or shows an error state if the
 * request fails. The request runs on a new background thread and is observed on the Android main
 * thread. Its subscription is kept so that unsubscribe can cancel it and drop the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.tail_pay.TailPay;
import com.qualenor.zdbplatform.contract.TailPayContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TailPayPresenter implements TailPayContract.presenter {
    private TailPayContract.view mView;
    private CompositeSubscription mSubscription;

    public TailPayPresenter(TailPayContract.view view) {
        this.mView = view;
        this.mSubscription = new CompositeSubscription();
    }


    @Override
    public void unsubscribe() {
        mView = null;
        // Cancels only when something has been subscribed. After that, RxJava cancels any later
        // addition immediately.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getTailPayInfo(String username, String order_id) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getTailPay(username, order_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TailPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called for request or decoding failures, but not for display failures,
                        // which the try block in onNext handles.
                        mView.showTailPayError();
                    }

                    @Override
                    public void onNext(TailPay data) {
                        // An exception thrown by the view while displaying the data is caught and
                        // printed here. Otherwise RxJava's safe subscriber would route it to
                        // onError and call showTailPayError.
                        try {
                            mView.showTailPay(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        mSubscription.add(subscription);

    }
}
