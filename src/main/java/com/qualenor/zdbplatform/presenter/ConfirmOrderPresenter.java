/*
 * Drives order confirmation and payment for an activity. It fetches the combo details for a
 * product, commits the order as JSON, looks up a payment order, and fetches payment info through
 * getWxPayInfo. Beyond mView and mSubscription the presenter keeps no state between calls, so the
 * order of calls is up to the view. Each request runs on a new thread and reports back on the main
 * thread. unsubscribe detaches the view and terminates mSubscription, so the presenter cannot be
 * reused after it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.AcitivytCommitResult.ActivityCommitResult;
import com.qualenor.zdbplatform.bean.activity_info.ActivityCombo;
import com.qualenor.zdbplatform.bean.activity_info.ActivityComboBean;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.contract.ConfirmOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmOrderPresenter implements ConfirmOrderContract.presenter {
    private ConfirmOrderContract.view mView;
    private CompositeSubscription mSubscription;

    public ConfirmOrderPresenter(ConfirmOrderContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // mView is dropped first, and cancelling the subscriptions then stops any callback from
        // reaching the view.
        mView = null;
        // Once terminated, the composite cancels any subscription added later as soon as it is
        // added. If no subscription was ever added, the check skips the call and the composite
        // stays live.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getComboInfo(String productid) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().getActivityCombo(productid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActivityCombo>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures here are dropped without logging or a view callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ActivityCombo activityCombo) {
                        // The wrapper is unpacked here, so the view only sees the
                        // ActivityComboBean, and nothing is checked before showComboInfo.
                        ActivityComboBean content = activityCombo.getContent();
                        mView.showComboInfo(content);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void commitData(String json) {
        // json is sent as-is with a UTF-8 JSON content type. A commit failure goes to
        // showPayFailed, the same callback the payment lookups use.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Subscription subscribe = HttpUtil.getInstance().getRequest().commitActivity(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActivityCommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(ActivityCommitResult activityCombo) {
                        mView.showCommitResult(activityCombo);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getPayOrder(String sin, String token) {
        // sin and token are passed through in that order, and the Till result goes to
        // showPayOrderInfo.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getPayOrder(sin, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Till>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Like the commit call and unlike the combo call, a failure in either payment
                    // lookup calls showPayFailed, so the view always hears about it.
                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(Till till) {
                        mView.showPayOrderInfo(till);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getWxPayInfo(String sub, String username) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().getWxPayInfo(sub, username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only failure in this class that is logged. Its view callback
                        // matches the other payment path.
                        Log.e("pay", "wxpayinfo错误");
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(WxPay wxPay) {
                        mView.ShowWxPayInfo(wxPay);
                    }
                });
        mSubscription.add(subscribe);
    }
}
