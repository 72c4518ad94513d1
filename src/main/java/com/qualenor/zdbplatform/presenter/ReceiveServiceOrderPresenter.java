package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.ReceiveServiceOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 农机手接服务订单：确认接单、交保证金后回写订单、签协议、检查空闲农机，成功后领随机优惠券。
 */
public class ReceiveServiceOrderPresenter implements ReceiveServiceOrderContract.presenter {
    private static final String TAG = "ReceiveServiceOrderPresenter";
    private ReceiveServiceOrderContract.view mView;
    private CompositeSubscription mSubscription;

    public ReceiveServiceOrderPresenter(ReceiveServiceOrderContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getRandomDiscount(String topicCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqDiscount(topicCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscountTopics>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(DiscountTopics data) {
                        mView.showDiscountInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updateOrder(HashMap<String, String> hashMap, final boolean resultFlag) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateOrder(hashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showAcceptError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showUpdateResult(data, resultFlag);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void insertAgreement(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().insertAgreement(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showAcceptError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showInsertResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void acceptOrder(HashMap<String, String> map, final String acceptCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().acceptOrder(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showAcceptError();
                    }

                    @Override
                    public void onNext(CommitResult data) {
                        mView.showAcceptResult(data.getContent(), acceptCode);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String userCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(userCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        mView.showUserInfo(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数依次为用户 id、作业类型 id 和作业开始时间。
     */
    @Override
    public void checkMachine(String unitCode, String userCode, String topicCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().checkMachineLeft(unitCode, userCode, topicCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineCheck>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(MachineCheck data) {
                        mView.showCheckMachineResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void confirmServiceOrder(HashMap<String, String> maps) {
        Subscription subscription = HttpUtil.getInstance().getRequest().confirmServiceOrder(maps)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showAcceptError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showConfirmResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 保证金支付成功后回写服务订单。
     */
    @Override
    public void updateBookServiceWithMoney(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateBookServiceWithDeposit(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(BookResult data) {
                        mView.showBookResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
