/*
 * Backs the answer screen: it fetches upload credentials for attached images and submits an answer
 * as a field map. Both calls go through the shared HttpUtil client. Requests run on a background
 * thread, results reach the view on the main thread, and each subscription is held in a
 * CompositeSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AnswerContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AnswerPresenter implements AnswerContract.Presenter {

    AnswerContract.View mView;
    CompositeSubscription mSubscription;

    public AnswerPresenter(AnswerContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // Credentials are requested per user and image type; the QiNiu reply goes to setQiNiuData
        // unchanged.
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
        // The map is sent to applyAnswer. A reply goes to showUploadResult and a failed request to
        // showError, so the view learns of both outcomes.
        Subscription subscribe = HttpUtil.getInstance().getRequest().applyAnswer(map)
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
