/*
 * Fetches a page of service demands, filtered by demand type, through HttpUtil and shows the
 * unwrapped content on the OrderServiceContract view. The request runs on a new thread with
 * callbacks on the main thread, and its subscription is added to a CompositeSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.order_service.OrderServiceContent;
import com.qualenor.zdbplatform.contract.OrderServiceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderServicePresenter implements OrderServiceContract.presenter {

    OrderServiceContract.view mView;
    CompositeSubscription mSubscription;

    public OrderServicePresenter(OrderServiceContract.view view) {
        mView = view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void getOrderList(String currentPage,String ag_demand_type) {
        Subscription rxSubscription=HttpUtil.getInstance()
                .getRequest()
                .getOrderServiceList(currentPage,ag_demand_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderServiceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is logged under "TAG" and nothing reaches the view.
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(OrderServiceContent orderServiceContent) {
                        mView.showList(orderServiceContent.getContent());
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void unsubscribe() {

    }
}
