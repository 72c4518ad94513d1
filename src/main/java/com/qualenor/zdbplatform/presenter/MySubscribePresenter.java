/*
 * Manages grain price subscriptions for a user: it checks status, subscribes, cancels, and loads
 * user info. Every call is its own request on a new background thread, with the result delivered
 * on the main thread to a distinct view callback. Calls do not depend on each other's order, and
 * responses may arrive in any order. All Subscriptions share one CompositeSubscription, which
 * unsubscribe clears while keeping the presenter reusable.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.subscribegrainnews.SubscribeGrainNewsContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MySubscribeContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MySubscribePresenter implements MySubscribeContract.presenter{
    MySubscribeContract.view mView;
    CompositeSubscription mSubscription;

    public MySubscribePresenter(MySubscribeContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // clear cancels pending requests and empties the composite without closing it. mView is
        // kept, so the same presenter keeps working after this.
        mSubscription.clear();
    }

    @Override
    public void querySubscribeStatus(String userid, String typeId) {
        // The user id and type id pair identifies which subscription status is queried.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryGrainPriceStatus(userid,typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubscribeGrainNewsContent>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Status query failures are dropped without notice.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SubscribeGrainNewsContent content) {
                        mView.showQuerySubScribeResult(content);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void subscibeGrainPrice(HashMap<String, String> map) {
        // The caller fills in the whole request map, and it is forwarded unchanged.
        Subscription subscription = HttpUtil.getInstance().getRequest().SubscribeGrainPrice(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Subscribe failures are only logged; the view is not told the request
                        // failed.
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showSubscribeResult(common);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String username) {
        // Whatever string the caller passes goes in as the only argument of getUserInfo.
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(username)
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

                        // Only the content part of the response reaches the view.
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override public void cancleSubscribe(String userid, String typeId) {
        // The cancel request takes the same user id and type id pair as the status query.
        Subscription subscription = HttpUtil.getInstance().getRequest().cancleSubscribe(userid,typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Cancel failures are logged and otherwise ignored.
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showCancle(common);

                    }
                });
        mSubscription.add(subscription);
    }

}
