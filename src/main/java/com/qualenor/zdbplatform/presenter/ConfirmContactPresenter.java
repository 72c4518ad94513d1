/*
 * Backs a contact confirmation screen that can book a service, take payment and check the payment
 * status. Each method sends one request through the HttpUtil singleton, subscribes on a new
 * thread, observes on the Android main thread and forwards the reply to one view callback. Each
 * Subscription is kept in one shared CompositeSubscription. Both booking updates, with and without
 * a deposit, report to showBookResult, and the three payment-detail requests share showPayFailed
 * on error, so the view gets no marker of which request answered. unsubscribe clears the view and
 * cancels pending requests, and it should be the last call on an instance.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.convenient.Convenient;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.contract.ConfirmContactContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmContactPresenter implements ConfirmContactContract.presenter {
    /**
     * Set in the constructor and cleared by unsubscribe. Every view callback below goes through
     * this field.
     */
    private ConfirmContactContract.view mView;
    /**
     * Holds every request's Subscription so unsubscribe can cancel them together. In RxJava 1, a
     * subscription added after that is cancelled at once.
     */
    private CompositeSubscription mSubscription;

    public ConfirmContactPresenter(ConfirmContactContract.view mView) {
        this.mView = mView;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void getConvenient(String userId, String workId) {
        // userId and workId are sent unchanged, and the Convenient reply is shown without being
        // inspected.
        Subscription subscription = HttpUtil.getInstance().getRequest().
                getConvenient(userId, workId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Convenient>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This request, the update, both booking updates and the pay status request
                        // report a load error. The others report a pay failure, print the stack
                        // trace, or stay silent.
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(Convenient convenient) {
                        mView.showConvenient(convenient);
                    }
                });

        // Each request is added to the composite right after subscribing, which is what lets
        // unsubscribe cancel it while it is still pending.
        mSubscription.add(subscription);

    }

    @Override
    public void getWxPayInfo(String demandId, String username) {
        // This request and getPayInfo take the same demandId and username but call different
        // requests and feed different callbacks: WxPay goes to ShowWxPayInfo, and ContentBean goes
        // to showPayInfo.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getWxPayInfo(demandId, username).subscribeOn(Schedulers.newThread())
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
                        // If ShowWxPayInfo throws, RxJava 1 routes the exception to onError, so
                        // the view would then also receive showPayFailed.
                        mView.ShowWxPayInfo(wxPay);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPayOrder(String orderId, String orderType) {
        // Keyed by order id and order type instead of a demand id, and answered with a Till for
        // showPayOrderInfo. Failures share showPayFailed with the other two payment requests.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getPayOrder(orderId, orderType).subscribeOn(Schedulers.newThread())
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
                .getPayInfo(demandId, username)
                .subscribeOn(Schedulers.newThread())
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
        // The update map is sent as given, with no key added or checked. A reply goes to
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
                        // The error is printed, and the view is told through showLoadError.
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
    public void updateBookService(HashMap<String, String> update) {
        // The booking map goes to updateBookService as given. updateBookServiceWithMoney sends to
        // the deposit variant and reports through the same showBookResult, so the view receives
        // both kinds of reply alike.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .updateBookService(update)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed booking update is printed and reported to the view as a load
                        // error.
                        e.printStackTrace();
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(BookResult bookResult) {
                        mView.showBookResult(bookResult);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getRandomDiscount(String s) {
        //显示优惠券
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

    /**
     * Follows the same flow as updateBookService, except that the map goes to
     * updateBookServiceWithDeposit.
     */
    @Override
    public void updateBookServiceWithMoney(HashMap<String, String> update) {
        //有定金  需求
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .updateBookServiceWithDeposit(update)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure handling matches the booking update without a deposit: the stack
                        // trace is printed, then showLoadError is called.
                        e.printStackTrace();
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(BookResult bookResult) {
                        mView.showBookResult(bookResult);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * Sends one status request per call and never repeats it itself, so any repeated checking is
     * up to the caller.
     */
    @Override
    public void getOrderPayStauts(HashMap<String, String> datas) {
        //请求支付结果
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getOrderPayStatus(datas).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed status query is reported as a load error, so the view can tell a
                    // failed query from one still running.
                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(ContentBean result) {
                        // The ContentBean reply is passed on without inspection, leaving the
                        // reading of the pay status to showOrderPayStatus.
                        mView.showOrderPayStatus(result);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String username) {
        // This is the same getUserInfo request that ConfirmContactAgentPresenter's getPersonalInfo
        // calls, here given a username.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getUserInfo(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed lookup is dropped with no log entry and no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // Only the content is handed on, so a null content reaches showUserInfo as
                        // null. An exception thrown here would go to the empty onError above and
                        // be lost.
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
