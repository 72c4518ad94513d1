/*
 * Runs a second view's requests over the same HttpUtil client. Each method fetches on a new
 * thread, delivers its reply to one view callback on the main thread, and adds its Subscription to
 * one CompositeSubscription. Errors are mostly swallowed. Only submitMachine tells the view about
 * a failure, getProduct and queryHasBooked just log, and the rest do nothing, so the view gets no
 * callback at all when those fail. unsubscribe clears the composite but keeps the view, so the
 * presenter can still issue requests afterwards.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.QueryContent;
import com.qualenor.zdbplatform.ui.doubletwelve.contract.MachineDoubleTwlveContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MachineDoubleTwlvePresenter implements MachineDoubleTwlveContract.presenter {

	/**
	 * Kept for the presenter's whole life; unsubscribe never nulls it.
	 */
	MachineDoubleTwlveContract.view mView;
	CompositeSubscription mSubscription;
	
	public MachineDoubleTwlvePresenter(MachineDoubleTwlveContract.view mView) {
		this.mView = mView;
		mSubscription = new CompositeSubscription();
	}
	
	@Override
	public void unsubscribe() {
		mSubscription.clear();
	}

	@Override
	public void getProduct(String activity_id, String city_id) {
		Subscription subscription = HttpUtil.getInstance().getRequest().getDoubleProduct(activity_id,city_id)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ProductContent>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Log.d("TAG", "onError: =="+e);
					}

					@Override
					public void onNext(ProductContent content) {
						mView.showProduct(content);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void getUserInfo(String username) {
		Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(username)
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

						UserInfoData userInfoData = data.getContent();

						mView.showUserInfo(userInfoData);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void getUpLoadInfo(String username,String status) {
		Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(username,status)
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

	@Override
	public void submitMachine(HashMap<String, String> map) {
		Subscription subscription = HttpUtil.getInstance().getRequest().submitMachineDouble( map)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Common>() {
					@Override
					public void onCompleted() {
					}

					// When this request fails, showSubmitError is called instead of showSubmitResult.
					@Override
					public void onError(Throwable e) {
						mView.showSubmitError();
					}

					@Override
					public void onNext(Common o) {
						mView.showSubmitResult(o);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void queryYuYue(String userid) {
		
	}

	@Override
	public void queryHasBooked(String userid) {
		Subscription subscription = HttpUtil.getInstance().getRequest().queryHasBooked( userid)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<HasSignContent>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Log.d("TAG", "onError: ==="+e);
					}

					@Override
					public void onNext(HasSignContent content) {
						mView.showHasSignList(content);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void getshare(HashMap<String, Object> map) {
		Subscription subscription = HttpUtil.getInstance().getRequest().share_stattistics(map)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Object>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {


					}

					@Override
					public void onNext(Object data) {
						mView.showShareResult(data);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void queryBookedInfo(String userid) {
		Subscription subscription = HttpUtil.getInstance().getRequest().queryBookedInfo( userid)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<QueryContent>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(QueryContent content) {
						mView.showBookedInfo(content);
					}
				});
		mSubscription.add(subscription);
	}

}
