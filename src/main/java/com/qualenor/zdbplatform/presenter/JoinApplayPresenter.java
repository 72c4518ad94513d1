package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.JoinApplayContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 加盟申请：读取本人资料填入表单，提交加盟信息。
 */
public class JoinApplayPresenter implements JoinApplayContract.presenter {
    private static final String TAG = "JoinApplayPresenter";
    private JoinApplayContract.view mView;
    private CompositeSubscription mSubscription;

    public JoinApplayPresenter(JoinApplayContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void commitJoinInfo(HashMap<String, String> stringStringHashMap) {
        Subscription subscription = HttpUtil.getInstance().getRequest().commitJoinInfo(stringStringHashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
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
                        mView.showData(data.getContent());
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
