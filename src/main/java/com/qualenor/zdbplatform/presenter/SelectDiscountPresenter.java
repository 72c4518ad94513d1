/*
 * Fetches the discounts a user can apply for a payment and hands them to the view. Two overloads
 * call different backend endpoints and produce different result types: Discount and DiscountNew.
 * Both run on a new thread and deliver on the Android main thread. Each registers its Subscription
 * in one CompositeSubscription, which unsubscribe() cancels after dropping the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.discount.Discount;
import com.qualenor.zdbplatform.bean.discount_new.DiscountNew;
import com.qualenor.zdbplatform.contract.SelectDiscountContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectDiscountPresenter implements SelectDiscountContract.presenter {

    private SelectDiscountContract.view mView;
    private CompositeSubscription mSubscription;

    public SelectDiscountPresenter(SelectDiscountContract.view mView){
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getDiscountList(String userId, String payscene,String money) {
        // Sends userId and payscene to the userDiscount endpoint and routes the Discount reply to
        // showDiscount. If the request fails, no view method is called.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .userDiscount(userId, payscene)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Discount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Discount data) {
                        mView.showDiscount(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getDiscountList(String userId, String payscene,String obj_id,String obj_id_2, String money) {
        // All five values are forwarded to the five-argument userDiscount call in the same order:
        // user, scene, both object ids, then the amount. The DiscountNew reply goes to
        // showDiscountNew, a separate callback from the one used by the other overload.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .userDiscount(userId, payscene,obj_id,obj_id_2,money)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscountNew>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DiscountNew data) {
                        mView.showDiscountNew(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is cleared first and then the pending requests are cancelled. If nothing was
        // ever subscribed, the cancel is skipped and the composite stays open for later requests.
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
