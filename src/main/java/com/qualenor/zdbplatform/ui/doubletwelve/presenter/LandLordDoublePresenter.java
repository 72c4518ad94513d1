/*
 * Runs the network requests behind a view. Each public method builds one request from the shared
 * HttpUtil client and runs it on a new background thread. The single reply goes to one matching
 * view callback on the Android main thread. Failures reach the view as showError, mostly after a
 * debug log. Every Subscription joins one CompositeSubscription, so unsubscribe() cancels all
 * pending requests together and also drops the view, which makes it the last call an instance
 * should get.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitResultBean;
import com.qualenor.zdbplatform.ui.doubletwelve.contract.LandLordDoubleTlveContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LandLordDoublePresenter implements LandLordDoubleTlveContract.presenter {

	/**
	 * Receives every result and error; unsubscribe sets it to null, so no callback may run after
	 * that.
	 */
	LandLordDoubleTlveContract.view mView;
	/**
	 * Holds each request's Subscription so that unsubscribe can cancel all of them in one step.
	 */
	CompositeSubscription mSubscription;
	
	public LandLordDoublePresenter(LandLordDoubleTlveContract.view mView) {
		this.mView = mView;
		mSubscription = new CompositeSubscription();
	}
	
	@Override
	public void unsubscribe() {
		mView = null;
		if (mSubscription.hasSubscriptions()){
			mSubscription.unsubscribe();
		}
	}

	@Override
	public void getProduct(String activity_id,String city_id) {
		// subscribeOn keeps the network call off the caller's thread and observeOn moves every
		// callback onto the main thread, where view updates must happen; each request method below
		// repeats this chain.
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
						mView.showError();
					}

					@Override
					public void onNext(ProductContent content) {
						mView.showProduct(content);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void saveAddress(HashMap<String, String> map) {
		Subscription subscription = HttpUtil.getInstance().getRequest().saveAddress( map)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AddAddressBean>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Log.d("TAG", "onError: =="+e);
						mView.showError();
					}

					@Override
					public void onNext(AddAddressBean commonBean) {
                        mView.showSaveResult(commonBean);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void submit(HashMap<String, String> map) {
		Subscription subscription = HttpUtil.getInstance().getRequest().submitLandlordDouble( map)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<SubmitFirstResultContent>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Log.d("TAG", "onError: ==="+e);
						mView.showError();
					}

					@Override
					public void onNext(SubmitFirstResultContent o) {
						mView.showSubmitResult(o);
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

					// Unlike most methods here, a failure is reported to the view without being
					// logged.
					@Override
					public void onError(Throwable e) {


						mView.showError();
					}

					@Override
					public void onNext(UserInfoBean data) {

						// Only the content part of the reply reaches the view and the wrapper is
						// dropped; if getContent returns null, showUserInfo receives null.
						UserInfoData userInfoData = data.getContent();


						mView.showUserInfo(userInfoData);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void submitOrder(HashMap<String, String> map) {
		Subscription subscription = HttpUtil.getInstance().getRequest().submitDouleTwlveOrder( map)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<SubmitResultBean>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Log.d("TAG", "onError: =="+e);
						mView.showError();
					}

					@Override
					public void onNext(SubmitResultBean submitResultBean) {
						mView.showResult(submitResultBean);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void submitcallback(HashMap<String, String> map) {
		Subscription subscription = HttpUtil.getInstance().getRequest().submitCallBack( map)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Common>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Log.d("TAG", "onError: ===="+e);
						mView.showError();
					}

					@Override
					public void onNext(Common o) {
						mView.showCallBack(o,map);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void queryDouble(String userid) {

	}

	@Override
	public void queryYuYue(String userid) {
		Subscription subscription = HttpUtil.getInstance().getRequest().queryMyLandlordDouble( userid)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<SubmitFirstResultContent>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Log.d("TAG", "onError: ==="+e);
						mView.showError();
					}

					@Override
					public void onNext(SubmitFirstResultContent submitFirstResultBean) {
						mView.showQueryYuyueResult(submitFirstResultBean);
					}
				});
		mSubscription.add(subscription);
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
						mView.showError();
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


						mView.showError();
					}

					@Override
					public void onNext(Object data) {
						mView.showShareResult(data);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void getShare(String typeid) {
		Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(typeid)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PictureInfo>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						mView.showError();
					}

					@Override
					public void onNext(PictureInfo data) {
						mView.shareTitle(data);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void cancleOrder(String signup_id) {
		Subscription subscription = HttpUtil.getInstance().getRequest().cancleDoubleOrder(signup_id)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Common>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Log.d("TAG", "onError: ==="+e);
						mView.showError();
					}

					@Override
					public void onNext(Common object) {
						mView.showCancleResult(object);
					}
				});
		mSubscription.add(subscription);
	}
}
