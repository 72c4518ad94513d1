package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message_code.MessageCode;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.EditInfoContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 编辑个人资料：先做敏感词过滤，再提交修改；修改手机号时发送短信验证码。
 */
public class EditInfoPresenter implements EditInfoContract.presenter {
    private static final String TAG = "EditInfoPresenter";
    private EditInfoContract.view mView;
    private CompositeSubscription mSubscription;

    public EditInfoPresenter(EditInfoContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void commitInfoData(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateUser(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void wordFliter(String word) {
        Subscription subscription = HttpUtil.getInstance().getRequest().wordFilter(word)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showFilterError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showFilterResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMessageCode(String phone) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getLoginMessageCode(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(MessageCode data) {
                        mView.checkMessageCode(data.getContent());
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
                        mView.showUserInfo(data.getContent());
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
