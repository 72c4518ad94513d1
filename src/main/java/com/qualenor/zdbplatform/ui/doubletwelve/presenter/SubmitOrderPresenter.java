/*
 * Each of the two requests runs on a new thread and reports back on the main thread. Its
 * Subscription is kept in one CompositeSubscription that unsubscribe() clears. Because clear()
 * leaves the composite usable and the view is never dropped, the presenter can send more requests
 * after unsubscribe.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitResultBean;
import com.qualenor.zdbplatform.ui.doubletwelve.contract.SubmitContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for placing an order and sending its callback. It makes the same two requests as
 * LandLordDoublePresenter. A failed order reaches the view as showSubmitError; a callback error
 * is only logged.
 */
public class SubmitOrderPresenter implements SubmitContract.presenter {

	/**
	 * Receives results; this class never sets it to null.
	 */
	SubmitContract.view mView;
	CompositeSubscription mSubscription;
	
	public SubmitOrderPresenter(SubmitContract.view mView) {
		this.mView = mView;
		mSubscription = new CompositeSubscription();
	}
	
	@Override
	public void unsubscribe() {
		mSubscription.clear();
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
						mView.showSubmitError();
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
					}

					@Override
					public void onNext(Common o) {
						mView.showCallBack(o,map);
					}
				});
		mSubscription.add(subscription);
	}
}
