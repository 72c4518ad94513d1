/*
 * Presenter for the service editing screen. It loads an existing service for re-editing, adds or
 * updates a service from caller-built maps, and fetches user info and upload settings. It also
 * issues a machine-detail request. Each request runs on a new thread, reports on the main thread,
 * and joins one CompositeSubscription that unsubscribe cancels after clearing the view. Add,
 * update and upload-info failures reach showError; service and user loads report only on success.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.machinelistdetail.MachineListDetail;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetail;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.EditServiceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EditServicePresenter implements EditServiceContract.presenter {
    private EditServiceContract.view mView;
    /**
     * Every request's Subscription is added here so one unsubscribe call cancels them all. An
     * RxJava 1 composite that has been unsubscribed cancels anything added later at once.
     */
    private CompositeSubscription mSubscription;


    public EditServicePresenter(EditServiceContract.view mView) {
        this.mView = mView;
        this.mSubscription = new CompositeSubscription();
    }

    /**
     * This overload of commitData takes a user id and passes it as both arguments to
     * getMachinesDetail. onNext reads the content but hands nothing to the view, and onError is
     * empty, so no outcome of this call reaches the view.
     */
    @Override
    public void commitData(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMachinesDetail(user_id, user_id)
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
        this.mSubscription.add(subscription);
    }

    @Override
    public void getReEditData(String service_id) {
        // Only the ServiceDetailBean inside the response goes to showData. Failures make no view
        // call.
        Subscription subscription = HttpUtil.getInstance().getRequest().getServiceDetail(service_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServiceDetail content) {
                        ServiceDetailBean data = content.getContent();
                        mView.showData(data);
                    }
                });
        this.mSubscription.add(subscription);
    }

    /**
     * 添加服务提交
     *
     * @param data
     */
    @Override
    public void commitData(HashMap<String, String> data) {
        // The caller's map goes to addService unchanged, so the caller supplies every field.
        // Failure prints the trace before showError; success goes to showCommitResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().addService(data)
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
                    public void onNext(ContentBean contentBean) {
                        mView.showCommitResult(contentBean);
                    }
                });
        this.mSubscription.add(subscription);
    }

    /**
     * 更新服务数据
     *
     * @param datas
     */
    @Override
    public void updateData(HashMap<String, String> datas) {
        // Follows the same flow as adding, but through updateService, with success on
        // showUpdateResult. Add and update failures share showError.
        Subscription subscription = HttpUtil.getInstance().getRequest().updateService(datas)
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
                    public void onNext(ContentBean contentBeans) {
                        mView.showUpdateResult(contentBeans);
                    }
                });
        this.mSubscription.add(subscription);
    }

    /**
     * 获取用户信息
     *
     * @param user_id
     */
    @Override
    public void getUserInfo(String user_id) {
        // Unwraps the UserInfoData from the response for showUserInfo. Failures make no view call.
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(user_id)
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
                    public void onNext(UserInfoBean content) {
                        UserInfoData userInfo = content.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        this.mSubscription.add(subscription);
    }

    /**
     * 获取七牛上传信息
     *
     * @param user_id
     */
    @Override
    public void getUpLoadInfo(String user_id, String imageType) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(user_id, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the two requirement presenters, an upload-info failure here
                        // reaches the view through showError.
                        mView.showError();
                    }

                    @Override
                    public void onNext(QiNiu qiNiu) {
                        mView.setQiNiuData(qiNiu);
                    }
                });
        this.mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // mView is cleared before cancelling. Cancelling happens only when at least one request
        // was added.
        this.mView = null;
        if (this.mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
