/*
 * Handles a group purchase application: it loads the product detail for a city, product and
 * browser id, loads user info, submits the application map, and reports a payment strategy
 * callback. Each call builds its request through the shared HTTP client, runs it on a new thread
 * and observes it on the main thread, adding the subscription to one CompositeSubscription.
 * unsubscribe clears the view and cancels any subscriptions still held. Every error handler here
 * is empty, so only successful responses reach the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.buy_result.BuyResult;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.group_purchase_detail.GroupPurchaseDetail;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.GroupPurchaseApplayContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GroupPurchaseApplayPresenter implements GroupPurchaseApplayContract.presenter {

    private GroupPurchaseApplayContract.view mView;
    /**
     * Holds the subscriptions of all four requests, so one unsubscribe call cancels whichever are
     * still running.
     */
    private CompositeSubscription mSubscription;

    public GroupPurchaseApplayPresenter(GroupPurchaseApplayContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void unsubscribe() {
        mView = null;
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getGroupOrderDetail(String cityId, String productId, String browser_id) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getGroupPurchaseDetail(cityId,productId,browser_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupPurchaseDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupPurchaseDetail data) {
                        mView.showDetail(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitApplayData(HashMap<String, String> data) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .groupBuyResult(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuyResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BuyResult data) {
                        // showResult receives the BuyResult on the main thread, so the view may
                        // update widgets directly from it.
                        mView.showResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void payStrategyCallback(HashMap<String, String> update) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .payStrategyCallback(update)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common data) {

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String user_id) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getUserInfo(user_id)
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
                        // Only the content part of the response reaches the view, unwrapped here
                        // so the view depends on UserInfoData rather than the full UserInfoBean.
                        UserInfoData content = data.getContent();
                        mView.showUserInfo(content);
                    }
                });
        mSubscription.add(subscription);
    }
}
