/*
 * Backs the question submission screen: it fetches upload credentials for images and posts the
 * question as a field map. Both calls go through the shared HttpUtil client. Each request runs on
 * a background thread, its result comes back to the view on the main thread, and its subscription
 * is kept in a CompositeSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.ApplyQuestionContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ApplyQuestionPresenter implements ApplyQuestionContract.presenter {

    ApplyQuestionContract.View mView;
    CompositeSubscription mSubscription;

    public ApplyQuestionPresenter(ApplyQuestionContract.View view) {

        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // Requests credentials for the given user and image type; the QiNiu reply is passed to
        // setQiNiuData unchanged.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getQNinfo(username, imageType)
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
                    public void onNext(QiNiu qiNiu) {
                        mView.setQiNiuData(qiNiu);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void uploadMsg(HashMap<String, Object> map) {
        // The flow matches the answer presenter, but the map goes to applyQuestion. A reply goes
        // to showUploadResult, and a failed request calls showError.
        Subscription subscribe = HttpUtil.getInstance().getRequest().applyQuestion(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.showError();
                    }

                    @Override
                    public void onNext(Common common) {

                        mView.showUploadResult(common);

                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void unsubscribe() {

    }
}
