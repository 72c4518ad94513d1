/*
 * Supports viewing and editing a super distributor's profile. It loads the partner info, fetches
 * upload information from the getQNinfo endpoint, and submits edits. Each request runs on a new
 * background thread, is observed on the Android main thread, and is added to one
 * CompositeSubscription. Only the edit request reports a failure to the view, through showError;
 * the two reads give no callback on error.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.contract.SuperPartnerContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SuperPartnerPresenter implements SuperPartnerContract.Presenter {
    SuperPartnerContract.View mView;
    CompositeSubscription mSubscription;

    public SuperPartnerPresenter(SuperPartnerContract.View view) {
        this.mView = view;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void queryUserPartInfo(String userId) {
        // Fetches partner info by user id; the SuperPartnerContent goes to showUserPartnerInfo.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .queryUserPartnerInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuperPartnerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SuperPartnerContent o) {
                        mView.showUserPartnerInfo(o);
                    }
                });
        mSubscription.add(subscription);
    }

    //获取七牛的token信息
    @Override
    public void getUpLoadInfo(String username, String type) {
        // Requests upload information for the username and type; the QiNiu result is handed to
        // setQiNiuData unchanged.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getQNinfo(username, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    //修改超级分销商信息
    @Override
    public void editSuperPartnerInfo(HashMap<String, Object> map) {
        // The map of edited fields is sent as given. A transport or parse error goes to showError,
        // while any response the server returns, whatever its content, goes to showEditResult.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .editSuperPartnerInfo(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(Common o) {
                        mView.showEditResult(o);
                    }
                });
        mSubscription.add(subscription);
    }
}
