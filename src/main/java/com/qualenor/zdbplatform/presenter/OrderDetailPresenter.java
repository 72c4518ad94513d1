package com.qualenor.zdbplatform.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetail;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetailBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.startwork.Result;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.worklog_subtill.WorkLogSubtill;
import com.qualenor.zdbplatform.contract.OrderDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.UploadSignHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 作业订单详情：订单及对方资料、开工、完工、取消/删除订单、支付状态、作业日志的付款记录和签字。
 */
public class OrderDetailPresenter implements OrderDetailContract.presenter {
    private static final String TAG = "OrderDetailPresenter";
    private OrderDetailContract.view mView;
    private CompositeSubscription mSubscription;

    public OrderDetailPresenter(OrderDetailContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * 订单详情交给 showData，之后再取订单对方的资料交给 showInfoData。
     */
    @Override
    public void getData(String id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getOrderDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(OrderDetail data) {
                        OrderDetailBean content = data.getContent();
                        mView.showData(content);
                        if (content != null) {
                            // 农机手(身份 2)的对方是发布人，其他身份的对方是接单的农机手
                            String otherId = MoveHelper.getInstance().getId() == 2 ? content.getRelease_user_id() : content.getService_user_id();
                            if (!TextUtils.isEmpty(otherId)) {
                                getOtherUserInfo(otherId);
                            }
                        }
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数按顺序作为 demand_order_id、service_user_id、status、demand_id 和 reject_reason 提交，
     * 页面传入的是订单 id、本人 id、状态("5"甲方取消 / "6"乙方取消)、需求 id 和取消原因。
     */
    @Override
    public void cancleOrder(String orderId, String reason, String explain, String type, String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateOrder(orderId, reason, explain, type, userId)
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
                        mView.showDeleteResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 接口要求的无参版本，页面不调用。
     */
    @Override
    public void cancleOrder() {
        // 无参数的取消没有可提交的订单，什么也不做
    }

    /**
     * 取七牛上传凭证，参数依次为用户 id 和图片类型。
     */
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
                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 签字图片通过 UploadSignHttpUtils 上传。
     */
    @Override
    public void uploadSign(Map<String, RequestBody> map) {
        Subscription subscription = UploadSignHttpUtils.getInstance().getRequest().uploadSign(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(UploadResult data) {
                        mView.showUploadResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void startWork(String orderId, String state) {
        Subscription subscription = HttpUtil.getInstance().getRequest().startWork(orderId, state)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Result data) {
                        mView.showStartResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void finishOrder(String orderId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().finishOrder(orderId)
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
                        mView.showFinishResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getOrderPayStauts(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getOrderPayStatus(map)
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
                        mView.showOrderPayStatus(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 本人资料，交给 showUserinfo。
     */
    @Override
    public void showUserInfo(String userId) {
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
    public void updateOrder(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateOrder(map)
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
                        mView.showUpdateResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数依次为用户 id 和订单 id。
     */
    @Override
    public void getSubtill(String orderId, String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().worklogSubtill(orderId, userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkLogSubtill>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(WorkLogSubtill data) {
                        mView.showSubtillData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getSubtill1(String orderId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().worklogSubtill1(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkLogSubtill>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(WorkLogSubtill data) {
                        mView.showSubtillData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updateLog(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateLog(map)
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
                        mView.showUpdateLogResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getDepositRefund(String orderId, String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getDeposittRefund(orderId, userId)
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
                        mView.showGetRefundResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 订单对方的资料(电话、头像、姓名)，交给 showInfoData
     */
    private void getOtherUserInfo(String userId) {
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
                        mView.showInfoData(data.getContent());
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
