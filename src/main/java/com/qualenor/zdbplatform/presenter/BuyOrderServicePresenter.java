/*
 * Submits an order-service form, given as a map of string fields, and reports the server's Common
 * reply to the view. The single request runs on a new thread with its result delivered on the main
 * thread. Its subscription is kept in a CompositeSubscription, so unsubscribe can cancel it after
 * clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.BuyOrderServiceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BuyOrderServicePresenter implements BuyOrderServiceContract.presenter {

    BuyOrderServiceContract.view mView;

    CompositeSubscription mSubscription;
    public BuyOrderServicePresenter(BuyOrderServiceContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void submitOrderService(HashMap<String, String> map) {
        // The map goes to submitOrderService unchanged. Building its keys and values is left to
        // the caller.
        Subscription subscription= HttpUtil.getInstance().getRequest().submitOrderService(map).
                subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Common>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged under TAG. showSubmitResult is called only when a reply
                // arrives.
                Log.d("TAG", "onError: ==="+e);
            }

            @Override
            public void onNext(Common common) {
                mView.showSubmitResult(common);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        this.mView=null;
        //取消订阅
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
