/*
 * Drives the acceptance of an agent order. It loads the order's requirement; submits acceptance,
 * agreement, order and requirement updates; creates pay orders and fetches payment data; and
 * supplies discounts, machine availability, area lists and user details. Every method sends one
 * HTTP request on a new thread, delivers results on the main thread to one success callback, and
 * adds its Subscription to a shared CompositeSubscription. No data is kept between requests, so
 * the view decides the order in which they run. unsubscribe detaches the view and cancels pending
 * work, and must be the last call.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.receive_result.ReceiveResult;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.contract.ReceiveAgentOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReceiveAgentOrderPresenter implements ReceiveAgentOrderContract.presenter {
	
	/**
	 * unsubscribe sets this to null, and the callbacks dereference it without a check. No request
	 * may therefore be started after that call.
	 */
	private ReceiveAgentOrderContract.view mView;
	private CompositeSubscription mSubscription;
	
	public ReceiveAgentOrderPresenter(ReceiveAgentOrderContract.view mView){
		this.mView=mView;
		mSubscription=new CompositeSubscription();
	}

	@Override
	public void unsubscribe() {
		mView=null;
		// This is skipped when nothing was ever added. Otherwise it cancels every pending request,
		// and RxJava also cancels anything added afterwards.
		if(mSubscription.hasSubscriptions()){
			mSubscription.unsubscribe();
		}
	}

	@Override
	public void getOrderInfo(String demand_id) {
		// This is the same lookup used to re-edit a requirement. The identify type comes from
		// MoveHelper at call time, and only the unwrapped ReqDetailBean reaches
		// showAcceptOrderInfo. A failure produces no view callback.
		Subscription subscription=HttpUtil.getInstance().getRequest().getReqData(demand_id,"",MoveHelper.getInstance().getIdentifyType())
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ReqDetail>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(ReqDetail data) {
						ReqDetailBean content=data.getContent();
						mView.showAcceptOrderInfo(content);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void acceptOrder(HashMap<String, String> commitData) {
		Subscription subscription=HttpUtil.getInstance().getRequest().acceptAgentOrder(commitData)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ReceiveResult>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// showAcceptError is shared with updateOrder and insertAgreement, so the
						// view cannot tell from this callback alone which of the three requests
						// failed.
						mView.showAcceptError();
					}

					@Override
					public void onNext(ReceiveResult data) {
						mView.showReceiveResult(data);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void getPayOrder(String demand_id, String typeBond) {
		// getPayOrder, getWxPayInfo and getPayInfo all report failure through showPayFailed. Each
		// success uses its own callback: showPayOrderInfo, ShowWxPayInfo and showPayInfo.
		Subscription subscription=HttpUtil.getInstance().getRequest().getPayOrder(demand_id,typeBond)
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
	public void getWxPayInfo(String tillSub, String username) {
		Subscription subscription=HttpUtil.getInstance().getRequest().getWxPayInfo(tillSub,username)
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
	public void getPayInfo(String demand_id, String username) {
		Subscription subscription=HttpUtil.getInstance().getRequest().getPayInfo(demand_id,username)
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
	public void updateOrder(HashMap<String, String> commitData,boolean isCancel) {
		// isCancel is not sent to the server. The anonymous observer captures it and hands it back
		// with the result, which lets one callback tell a cancellation from another update. It
		// must stay effectively final for the capture to compile.
		Subscription subscription=HttpUtil.getInstance().getRequest().updateOrder(commitData)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ContentBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// The stack trace is printed before the view is told, so the cause reaches
						// the log even though showAcceptError carries no detail.
						e.printStackTrace();
						mView.showAcceptError();
					}

					@Override
					public void onNext(ContentBean data) {
						mView.showUpdateResult(data,isCancel);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void updateReq(HashMap<String, String> update) {
		// Unlike updateOrder, a failure here only prints a stack trace, and the view hears only of
		// success, through showUpdateDemandResult. getRandomDiscount, checkMachine and
		// getBigDemandPayBack handle errors the same way.
		Subscription subscription=HttpUtil.getInstance().getRequest().updateReq(update)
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
	public void getRandomDiscount(String reqId) {
		Subscription subscription=HttpUtil.getInstance().getRequest().getReqDiscount(reqId)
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
	public void checkMachine(String username, String category_id, String task_start_time) {
		// The start time is forwarded as a string along with the username and category. Judging
		// the availability result is left to the view via showCheckMachineResult.
		Subscription subscription=HttpUtil.getInstance().getRequest().checkMachineLeft(username,category_id,task_start_time)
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

	@Override
	public void insertAgreement(HashMap<String, String> data) {
		Subscription subscription=HttpUtil.getInstance().getRequest().insertAgreement(data)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Common>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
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
	public void getBigDemandPayBack(HashMap<String, String> update) {
		Subscription subscription=HttpUtil.getInstance().getRequest().bigDemandPayBack(update)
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
						mView.showBigDemandPayback(data);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void getAreaData(String level, String parent_id, String city_id) {
		// The three strings are forwarded unchanged. Errors are ignored, so a failed lookup leaves
		// the view's area data as it was.
		Subscription subscription=HttpUtil.getInstance().getRequest().getCityList(level,parent_id,city_id)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CityData>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(CityData data) {
						mView.showCityData(data);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void getUserInfo(String username) {
		Subscription subscription=HttpUtil.getInstance().getRequest().getUserInfo(username)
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
					public void onNext(UserInfoBean data) {
						// Only the content object reaches the view, and its wrapper is dropped
						// here. Errors call nothing on the view.
						UserInfoData userInfo=data.getContent();
						mView.showUserInfo(userInfo);
					}
				});
		mSubscription.add(subscription);
	}

}
