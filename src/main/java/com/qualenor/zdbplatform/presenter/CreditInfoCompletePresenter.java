package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.CreditInfoCompleteContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 完善信用信息：读取本人资料，显示认证和资料的完成情况。
 */
public class CreditInfoCompletePresenter implements CreditInfoCompleteContract.presenter {
    private static final String TAG = "CreditInfoCompletePresenter";
    private CreditInfoCompleteContract.view mView;
    private CompositeSubscription mSubscription;

    public CreditInfoCompletePresenter(CreditInfoCompleteContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUserInfo(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(userId)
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
                        mView.showUserinfo(data.getContent());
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
