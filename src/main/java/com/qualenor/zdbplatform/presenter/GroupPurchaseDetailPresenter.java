/*
 * Issues three group-purchase requests for a detail screen and hands the results back to the view:
 * loading the product detail, submitting a purchase form and reporting a payment-strategy update.
 * Each method builds an RxJava 1 observable from HttpUtil's request object. The request runs on a
 * new thread and is delivered on the Android main thread. Its subscription is added to one shared
 * CompositeSubscription. unsubscribe clears the view and cancels every held request, so it is
 * meant to be the last call on an instance.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.buy_result.BuyResult;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.group_purchase_detail.GroupPurchaseDetail;
import com.qualenor.zdbplatform.contract.GroupPurchaseDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GroupPurchaseDetailPresenter implements GroupPurchaseDetailContract.presenter {
    /**
     * Receives every successful result; unsubscribe sets it to null.
     */
    private GroupPurchaseDetailContract.view mView;
    /**
     * Holds all requests started here so unsubscribe can cancel them together. In RxJava 1,
     * anything added after the composite is unsubscribed is itself unsubscribed at once.
     */
    private CompositeSubscription mSubscription;

    public GroupPurchaseDetailPresenter(GroupPurchaseDetailContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // If no request was ever started, the guard skips the call and the composite stays live.
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }

    @Override
    public void getGroupOrderDetail(String cityId, String productId, String browser_id) {
        // The three ids go straight to the request. onNext passes the parsed detail to showDetail
        // on the main thread. A failure lands in the empty onError, so the view gets no callback
        // at all.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getGroupPurchaseDetail(cityId, productId, browser_id)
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
        // Without this add, unsubscribe could not cancel the request if the screen goes away
        // before the response arrives.
        mSubscription.add(subscription);
    }


    @Override
    public void commitApplayData(HashMap<String, String> data) {
        // Sends the form map unchanged. The view hears only about success, through showResult.
        Subscription subscription = HttpUtil.getInstance().getRequest()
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
                        mView.showResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void payStrategyCallback(HashMap<String, String> update) {
        // The response is received but discarded, and errors are ignored too, so the view never
        // learns the outcome.
        Subscription subscription = HttpUtil.getInstance().getRequest()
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

}
