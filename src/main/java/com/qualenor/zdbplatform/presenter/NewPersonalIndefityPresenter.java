package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.NewPersonalIndefityContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 切换身份(个人/合作社/公司)：先取七牛上传凭证上传证件照片，再提交身份资料。
 * 任一步失败都通知页面 showCommitError。
 */
public class NewPersonalIndefityPresenter implements NewPersonalIndefityContract.presenter {
    private static final String TAG = "NewPersonalIndefityPresenter";
    private NewPersonalIndefityContract.view mView;
    private CompositeSubscription mSubscription;

    public NewPersonalIndefityPresenter(NewPersonalIndefityContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void changeUser(HashMap<String, String> params) {
        Subscription subscription = HttpUtil.getInstance().getRequest().change_user(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showChangeResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(username, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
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
