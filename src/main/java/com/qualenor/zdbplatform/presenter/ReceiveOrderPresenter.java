package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.contract.ReceiveOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 普通需求单的接单页：读需求单、接单、协议、支付、地区和用户信息。
 * 接单、更新订单和协议失败回调 showAcceptError，三个支付请求失败回调 showPayFailed，其余失败只打印。
 */
public class ReceiveOrderPresenter implements ReceiveOrderContract.presenter {

    private ReceiveOrderContract.view mView;
    private CompositeSubscription mSubscription;

    public ReceiveOrderPresenter(ReceiveOrderContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 接单；topicCode 原样交回给 showAcceptResult
     */
    @Override
    public void acceptOrder(final HashMap<String, String> map, final String topicCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().acceptOrder(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAcceptError();
                    }

                    @Override
                    public void onNext(CommitResult data) {
                        mView.showAcceptResult(data.getContent(), topicCode);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 上传通讯录（user_id, adlist）
     */
    @Override
    public void uploadUserContract(String topicCode, String userCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().uploadUserContract(topicCode, userCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showCollectionResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 需求单详情
     */
    @Override
    public void getOrderInfo(String userCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqData(userCode, "", MoveHelper.getInstance().getIdentifyType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ReqDetail data) {
                        mView.showAcceptOrderInfo(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 接单后随机优惠券
     */
    @Override
    public void getRandomDiscount(String topicCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqDiscount(topicCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscountTopics>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(DiscountTopics data) {
                        mView.showDiscountInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPayInfo(String topicCode, String goodCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPayInfo(topicCode, goodCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showPayInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPayOrder(String discountCode, String userCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPayOrder(discountCode, userCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Till>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(Till data) {
                        mView.showPayOrderInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updateOrder(final HashMap<String, String> hashMap, final boolean resultFlag) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateOrder(hashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAcceptError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showUpdateResult(data, resultFlag);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void insertAgreement(final HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().insertAgreement(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAcceptError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showInsertResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getAreaData(String type, String unitCode, final String topicCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getCityList(type, unitCode, topicCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CityData data) {
                        mView.showCityData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getWxPayInfo(String topicCode, String userCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getWxPayInfo(topicCode, userCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(WxPay data) {
                        mView.ShowWxPayInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updateReq(final HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateReq(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showUpdateDemandResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String userCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(userCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        mView.showUserInfo(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 可用农机校验（用户、作业类型、开始时间）
     */
    @Override
    public void checkMachine(String unitCode, String userCode, final String topicCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().checkMachineLeft(unitCode, userCode, topicCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineCheck>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MachineCheck data) {
                        mView.showCheckMachineResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 分享短信内容
     */
    @Override
    public void queryShareSmsContent(String topicCode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getShareSMSContent(topicCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showShareSmsContent(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getOrderPayStauts(final HashMap<String, String> hashMap) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getOrderPayStatus(hashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showOrderPayStatus(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
