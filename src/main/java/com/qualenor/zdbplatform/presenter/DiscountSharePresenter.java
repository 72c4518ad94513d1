/*
 * Loads one discount's details for a view. getDiscountInfo asks the HttpUtil singleton's request
 * interface for the detail of a coupon id and runs the call on a new thread. It hands the
 * DiscountDetail to the view on the Android main thread and keeps the subscription in
 * mSubscription, which unsubscribe cancels.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.discount_detail.DiscountDetail;
import com.qualenor.zdbplatform.contract.DiscountShareContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DiscountSharePresenter implements DiscountShareContract.presenter {
    private DiscountShareContract.view mView;
    private CompositeSubscription mSubscription;

    public DiscountSharePresenter(DiscountShareContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // The composite is unsubscribed only when something was added. An unsubscribed
        // CompositeSubscription cancels any subscription added to it later at once, so after a
        // real unsubscribe, further getDiscountInfo calls deliver nothing.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getDiscountInfo(String couponId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getDiscountDetail(couponId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscountDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DiscountDetail data) {
                        // This runs on the Android main thread because of observeOn, so the view
                        // can update its widgets directly.
                        mView.showDiscountDetail(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
