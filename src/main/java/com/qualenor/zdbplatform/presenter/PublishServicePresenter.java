/*
 * Presenter for a service publishing screen. Each public method starts one request through the
 * shared HttpUtil request interface, runs it on a new background thread and delivers the reply on
 * the Android main thread to the PublishServiceContract view. The view calls in through these
 * methods, and the presenter answers through showData, showCommitResult, showUpdateResult,
 * showUserInfo, setQiNiuData or showError. Every request's Subscription is added to one
 * CompositeSubscription, so unsubscribe() can cancel whatever is still running. unsubscribe() must
 * be the last call, because it also drops the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.machinelistdetail.MachineListDetail;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetail;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PublishServiceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PublishServicePresenter implements PublishServiceContract.presenter {
    /**
     * Receives every result callback; unsubscribe() sets it to null, so it holds the view only
     * between construction and that call.
     */
    private PublishServiceContract.view mView;
    /**
     * Holds the Subscription of each request so that all of them can be cancelled together in
     * unsubscribe().
     */
    private CompositeSubscription mSubscription;

    public PublishServicePresenter(PublishServiceContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void commitData(String user_id) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getMachinesDetail(user_id, user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineListDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MachineListDetail machineListDetail) {
                        machineListDetail.getContent();

                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getReEditData(String id) {
        // subscribeOn(Schedulers.newThread()) gives each request its own new thread, and
        // observeOn(AndroidSchedulers.mainThread()) moves the callbacks back, so view methods are
        // only called on the main thread. Here onNext unwraps the response's content and hands the
        // ServiceDetailBean to showData.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getServiceDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed detail request ends here with no view callback, so the view gets
                    // neither showData nor showError.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServiceDetail serviceDetail) {
                        ServiceDetailBean bean = serviceDetail.getContent();
                        mView.showData(bean);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void commitData(HashMap<String, String> datas) {
        // The caller's field map is passed to publishService as given. The Common reply goes to
        // showCommitResult; on failure the stack trace is printed and showError is called.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .publishService(datas)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showError();
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showCommitResult(common);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void updateData(HashMap<String, String> datas) {
        // Same flow as commitData(HashMap), but it goes through updateServiceNew, and the
        // ContentBean reply is handed to showUpdateResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .updateServiceNew(datas)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showError();
                    }

                    @Override
                    public void onNext(ContentBean result) {
                        mView.showUpdateResult(result);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getUserInfo(String id) {
        // Only the UserInfoData inside the response's content reaches the view. A failure gives no
        // callback.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getUserInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        UserInfoData userInfoData = userInfoBean.getContent();
                        mView.showUserInfo(userInfoData);

                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getUpLoadInfo(String id, String type) {
        // getQNinfo receives id and type in that order. The QiNiu reply is passed whole to
        // setQiNiuData, and errors go to showError without being logged.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getQNinfo(id,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(QiNiu qiNiu) {
                        mView.setQiNiuData(qiNiu);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // The view is cleared before anything else, so the reference is dropped even when no
        // request was ever started.
        mView = null;
        // CompositeSubscription.unsubscribe() is permanent: any Subscription added to it later is
        // cancelled at once. With this guard, a presenter that never started a request keeps an
        // open composite.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
