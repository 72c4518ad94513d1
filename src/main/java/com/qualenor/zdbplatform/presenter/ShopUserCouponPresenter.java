/*
 * Loads one page of coupons and passes the ShopCouponContent to the view. The request runs on a
 * new thread and delivers on the Android main thread, and its Subscription is held in a
 * CompositeSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.shopcoupon.ShopCouponContent;
import com.qualenor.zdbplatform.contract.ShopUserCouponContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopUserCouponPresenter implements ShopUserCouponContract.Presenter {

    ShopUserCouponContract.View mView;
    CompositeSubscription mSubscription;

    public ShopUserCouponPresenter(ShopUserCouponContract.View view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // clear cancels in-flight requests but leaves the presenter reusable, since the composite
        // stays open and the view is kept.
        mSubscription.clear();
    }

    @Override
    public void queryCoupon(int currentPage){
       // currentPage goes to queryCouponNew unchanged as an int; a failure is only logged, so the
       // view gets no callback.
       Subscription subscription = HttpUtil.getInstance().getRequest().queryCouponNew(currentPage)
               .subscribeOn(Schedulers.newThread())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<ShopCouponContent>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(Throwable e) {
                    Log.d("TAG", "onError: =="+e);
                   }

                   @Override
                   public void onNext(final ShopCouponContent data) {

                       mView.showCoupon(data);
                   }
               });
    mSubscription.add(subscription);
    }
}
