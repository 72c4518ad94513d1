/*
 * Fetches map data for a lot index screen and passes it to LotContract.View. Unlike the
 * HttpUtil-based presenters, it uses the LocaltionHttpUtils client, running the call on a new
 * thread and delivering the result on the main thread. The Subscription is tracked in a
 * CompositeSubscription that unsubscribe ends.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.lotondex.LotIndexContent;
import com.qualenor.zdbplatform.contract.LotContract;
import com.qualenor.zdbplatform.utils.LocaltionHttpUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LotPresenter implements LotContract.presenter {
    public LotContract.View mView;
    private CompositeSubscription mSubscription;
    public LotPresenter(LotContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void getMapInfo(String user_id, String type, String mapType) {
        // user_id, type and mapType are forwarded unchanged to getLotIndex1 on the
        // LocaltionHttpUtils client. The whole LotIndexContent reply is passed to ShowMapInfo.
        Subscription subscription = LocaltionHttpUtils.getInstance().getRequest().getLotIndex1(user_id, type, mapType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LotIndexContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only written to the log, so ShowMapInfo is never called for
                        // that request.
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(LotIndexContent o) {
                        mView.ShowMapInfo(o);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void unsubscribe() {
        mView=null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
