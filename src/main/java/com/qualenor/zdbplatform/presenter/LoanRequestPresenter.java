package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.LoanRequstContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 农机贷款报名页：查询报名状态、本人资料，统计分享和用户操作记录。
 */
public class LoanRequestPresenter implements LoanRequstContract.presenter {
    private static final String TAG = "LoanRequestPresenter";
    private LoanRequstContract.view mView;
    private CompositeSubscription mSubscription;

    public LoanRequestPresenter(LoanRequstContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getResult(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().isLoan(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoanContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(LoanContent data) {
                        mView.showResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPersonalInfo(String id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(id)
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
                        mView.showData(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 操作记录只上传，结果不通知页面。
     */
    @Override
    public void activeRecord(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().activeRecord(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Object data) {
                        Log.d(TAG, "activeRecord: ==" + data);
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
