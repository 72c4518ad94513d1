/*
 * Fetches a user's QR code path from the network and hands only the user recommend value to the
 * view. The request runs on its own background thread, and the result is delivered on the Android
 * main thread. Each request's Subscription goes into one CompositeSubscription, so unsubscribe can
 * cancel every pending request at once and drop the view reference.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.MyNewQRCodeBean.MyQRCodeBean;
import com.qualenor.zdbplatform.contract.MyNewQRCodeContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyNewQRCodePresenter implements MyNewQRCodeContract.presenter {
    MyNewQRCodeContract.View mView;
    private CompositeSubscription mSubscription;


    public MyNewQRCodePresenter(MyNewQRCodeContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // The view is released first. After CompositeSubscription.unsubscribe, any later
        // subscription added to the same composite is cancelled immediately, so a presenter that
        // has unsubscribed with work pending cannot issue new requests.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getQRCodePath(String userId) {
        // Schedulers.newThread creates a fresh thread for each call, so repeated calls do not
        // queue behind one another.
        Subscription subscription = HttpUtil.getInstance().getRequest().getQRCodePath(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyQRCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged at debug level, and the view receives no
                        // callback.
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(MyQRCodeBean myQRCodeBean) {
                        // This runs on the main thread because of observeOn, so the view may touch
                        // widgets here.
                        mView.showQRCodePath(myQRCodeBean.getContent().getUserRecommend());
                    }
                });
        mSubscription.add(subscription);
    }
}
