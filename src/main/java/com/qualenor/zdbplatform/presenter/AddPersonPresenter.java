/*
 * Backs the add-person screen: it fetches upload credentials and submits a new land-rent person
 * record. Each request goes through the shared HttpUtil client on a background thread, and its
 * result comes back to the view on the main thread. Every request's subscription is kept in one
 * CompositeSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddPersonContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddPersonPresenter implements AddPersonContract.presenter {
    AddPersonContract.view mView;
    CompositeSubscription mSubscription;

    public AddPersonPresenter(AddPersonContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // The QiNiu credential reply goes to setQiNiuData; a failure is logged under the tag
        // "TAG".
        Subscription subscribe = HttpUtil.getInstance().getRequest().getQNinfo(username, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(QiNiu qiNiu) {
                        mView.setQiNiuData(qiNiu);
                    }
                });
        mSubscription.add(subscribe);

    }

    /**
     * isClear is final so the Observer can capture it. It is not sent to the server but is passed
     * back unchanged with the reply, so the caller's choice travels with the result. For example,
     * addPerson(map, true) ends in showAddResult(common, true).
     */
    @Override
    public void addPerson(HashMap<String, String> map, final boolean isClear) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().addLandRentPerson(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showAddResult(common, isClear);
                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void unsubscribe() {

    }
}
