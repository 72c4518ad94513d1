/*
 * Sends share statistics for a farmer circle screen. getshare posts the caller's map through
 * share_stattistics1 on a new background thread. It delivers the CreateQrcodeBean result to
 * showShareResult1 on the Android main thread. The subscription is kept in a composite that is
 * created along with the presenter.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.contract.NewFarmerCircleContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewFarmerCirclePresenter implements NewFarmerCircleContract.Presenter {
    NewFarmerCircleContract.View mView;
    CompositeSubscription mSubscription;

    public NewFarmerCirclePresenter(NewFarmerCircleContract.View view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * The map's values are typed Object, so one map can mix strings and numbers; it is passed on
     * unchanged.
     */
    @Override
    public void getshare(HashMap<String, Object> map) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .share_stattistics1(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateQrcodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the view receives no callback.
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(CreateQrcodeBean data) {
                        mView.showShareResult1(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {

    }
}
