/*
 * Backs a contact-agent confirmation screen. Each method sends one request through the HttpUtil
 * singleton, for convenience data, payment details, an update, a random discount, a deposit
 * payback or user info, and passes the typed reply to one view callback. Every request subscribes
 * on a new thread, is observed on the Android main thread, and keeps its Subscription in one
 * shared CompositeSubscription. Three payment requests report failure through the same
 * showPayFailed, so the view cannot tell which of them failed. unsubscribe clears the view and
 * cancels pending work, and the instance is not meant for further calls after it.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.convenient.Convenient;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.contract.ConfirmContactAgentContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmContactAgentPresenter implements ConfirmContactAgentContract.presenter {
    private ConfirmContactAgentContract.view mView;
    /**
     * Holds every request's Subscription so unsubscribe can cancel them together. In RxJava 1, a
     * subscription added after that is cancelled as soon as it is added.
     */
    private CompositeSubscription mSubscription;

    public ConfirmContactAgentPresenter(ConfirmContactAgentContract.view mView) {
        this.mView = mView;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void getConvenient(String userId, String workId) {
        // userId and workId are passed to getConvenient unchanged, and the Convenient reply
        // reaches the view without being inspected.
        Subscription subscription = HttpUtil.getInstance().getRequest().
                getConvenient(userId, workId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Convenient>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This request and the update request report a load error. The others
                        // report a pay failure, print the stack trace, or stay silent.
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(Convenient convenient) {
                        mView.showConvenient(convenient);
                    }
                });

        // Adding the subscription right after subscribing is what lets unsubscribe reach this
        // request if the reply has not arrived yet.
        mSubscription.add(subscription);

    }

    @Override
    public void getWxPayInfo(String demandId, String username) {
        // This request and getPayInfo take the same demandId and username but call different
        // requests. This one yields a WxPay for ShowWxPayInfo, while getPayInfo yields a
        // ContentBean for showPayInfo.
        Subscription subscription = HttpUtil.getInstance().getRequest().getWxPayInfo(demandId, username).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();

                    }

                    @Override
                    public void onNext(WxPay wxPay) {
                        // If ShowWxPayInfo throws, RxJava 1 passes the exception to onError, so
                        // the view would then also receive showPayFailed.
                        mView.ShowWxPayInfo(wxPay);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPayOrder(String orderId, String orderType) {
        // Unlike the two pay-info requests, this one is keyed by order id and order type and is
        // answered with a Till for showPayOrderInfo.
        Subscription subscription = HttpUtil.getInstance().getRequest().getPayOrder(orderId, orderType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Till>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(Till till) {
                        mView.showPayOrderInfo(till);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPayInfo(String demandId, String username) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getPayInfo(demandId, username).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(ContentBean payInfoAlipay) {
                        mView.showPayInfo(payInfoAlipay);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void updateReq(HashMap<String, String> update) {
        // The update map is sent as given, with no key added or checked. The reply goes to
        // showCommitResult.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .updateReq(update).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is printed, and the view is told through a load error.
                        e.printStackTrace();
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(ContentBean updateResult) {
                        mView.showCommitResult(updateResult);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getRandomDiscount(String s) {
        // The single string argument is forwarded unchanged to getReqDiscount.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest().getReqDiscount(s).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscountTopics>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the stack trace is printed, and the view gets no callback when the
                        // discount lookup fails.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(DiscountTopics discountTopics) {
                        mView.showDiscountInfo(discountTopics);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getBigDemandPayBack(HashMap<String, String> update) {
        // Takes the same map type as updateReq but calls a different request. The Common reply
        // goes to showBigDemandPayback.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .bigDemandPayBack(update)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the discount request, a failure is printed and the view is not
                        // called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showBigDemandPayback(common);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getPersonalInfo(String unionid) {
        //获取用户信息
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getUserInfo(unionid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed user lookup is dropped with no log entry and no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // Only the content of the reply reaches the view. A null content is passed
                        // on as null, and an exception thrown here would go to the empty onError
                        // above and be lost.
                        UserInfoData userInfo = userInfoBean.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void unsubscribe() {
        // mView is cleared before cancelling. The hasSubscriptions check skips the cancel when no
        // request was ever added, which leaves the composite open.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
