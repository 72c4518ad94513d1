/*
 * Loads one page of orders for a user id and status through queryCancleIOrder on a new thread, and
 * passes the OrderManage result to showOrderList on the main thread. The request's Subscription is
 * collected in a CompositeSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.order_manage.OrderManage;
import com.qualenor.zdbplatform.contract.OrderCancleContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderCanclePresenter implements OrderCancleContract.presenter {

    /**
     * Unlike the fields in the other presenters here, these two are package-private, so classes in
     * the same package can reach them.
     */
    OrderCancleContract.view mView;
    CompositeSubscription mSubscription;

    public OrderCanclePresenter(OrderCancleContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getList(String userid, String status, String currentPage) {
        // userid, status and currentPage are passed as strings in that order.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryCancleIOrder(userid, status, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderManage>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are neither logged nor passed to the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderManage content) {
                        mView.showOrderList(content);
                    }
                });
        mSubscription.add(subscription);

    }
}
