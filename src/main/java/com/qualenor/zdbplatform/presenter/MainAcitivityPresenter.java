package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.asyncuser.AsyncUserContent;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.message_code.MessageCode;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.MainActivityContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 主页面：用户资料、合伙人信息、未读消息数、首页图片，以及注册/绑定手机号相关的请求。
 */
public class MainAcitivityPresenter implements MainActivityContract.presenter {
    private static final String TAG = "MainAcitivityPresenter";
    private MainActivityContract.view mView;
    private CompositeSubscription mSubscription;

    public MainAcitivityPresenter(MainActivityContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUserInfo(String id, String type) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(id, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        mView.showUserInfo(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 结果和 typeId 一起交给页面，页面按 typeId 区分 banner 和活动。
     */
    @Override
    public void getPicInfo(String id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(PictureInfo data) {
                        mView.showData(data, id);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMessage(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMessage(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageNum>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(MessageNum data) {
                        mView.updataView(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMessageCode(String loginName) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getLoginMessageCode(loginName)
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
    public void commitInfoData(HashMap<String, String> params) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateUser(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void asyncUser(HashMap<String, String> params) {
        Subscription subscription = HttpUtil.getInstance().getRequest().asyncUser(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AsyncUserContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(AsyncUserContent data) {
                        mView.showAsyncUserResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryUserPartInfo(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryUserPartnerInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuperPartnerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(SuperPartnerContent data) {
                        mView.showUserPartnerInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updateUserMain(HashMap<String, String> params) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateUserMain(params)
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
                        mView.showUpdateMain(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 两个参数按顺序作为 user_id 和 adlist 上传。
     */
    @Override
    public void uploadUserContract(String fileName, String filePath) {
        Subscription subscription = HttpUtil.getInstance().getRequest().uploadUserContract(fileName, filePath)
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
                        mView.showCollectionResult(data);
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
