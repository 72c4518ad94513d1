/*
 * Presenter for a feedback screen with three independent requests: submitting the feedback form,
 * fetching upload info from getQNinfo, and loading the user's profile. Each request runs on a new
 * thread, reports back on the main thread, and is registered in one CompositeSubscription.
 * unsubscribe clears the view and then cancels all of them. The view decides the call order; none
 * of the methods waits for another.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.OpinionContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OpinionPresenter implements OpinionContract.presenter {

    private OpinionContract.view mView;
    private CompositeSubscription mSubscription;

    public OpinionPresenter(OpinionContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void commitOpinion(HashMap<String, String> data) {
        // The form map is sent unchanged to commitOpinion. The Common reply goes to
        // showCommitResult, and failures are only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .commitOpinion(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getUpLoadInfo(String username, String type) {
        // username and type are passed to getQNinfo, and the reply is handed to setQiNiuData.
        // Failures are ignored, so the view then gets no upload info.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getQNinfo(username, type)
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
    public void getUserInfo(String username) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getUserInfo(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // Unwraps the bean so that the view receives only its UserInfoData. If
                        // getContent() returns null, showUserInfo is called with null.
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void unsubscribe() {
        // Clearing the view first and then cancelling follows the same order as the other
        // presenters in this package.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
