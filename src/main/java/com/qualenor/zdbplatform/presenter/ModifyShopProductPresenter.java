/*
 * Supports editing a shop product. getUpLoadInfo fetches QiNiu upload data for the view, and
 * modifyShopProduct submits the edited product map and reports either the Common result or an
 * error. Both requests run on a new thread, deliver on the main thread and are kept in the shared
 * CompositeSubscription. The presenter does not order the two calls itself; each one can be made
 * independently.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.ModifyShopProductContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ModifyShopProductPresenter implements ModifyShopProductContract.Presenter{
    ModifyShopProductContract.View mView;
    CompositeSubscription mSubscription;
    public ModifyShopProductPresenter(ModifyShopProductContract.View view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // username and imageType go to getQNinfo as given. The QiNiu reply is handed to
        // setQiNiuData, and failures reach no view method.
        Subscription subscription=HttpUtil.getInstance().getRequest().getQNinfo(username, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void modifyShopProduct(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().modifyShopProduct(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error and then calls showError. This is the only failure path
                        // in this presenter that reaches the view.
                        Log.d("TAG", "onError: ==="+e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(Common data) {
                        // Success and failure arrive through separate view methods,
                        // showModifyResult and showError, so the view sees only one of them for
                        // each request.
                        mView.showModifyResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
