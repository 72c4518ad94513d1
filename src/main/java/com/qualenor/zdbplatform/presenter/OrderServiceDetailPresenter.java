/*
 * Loads one service-demand detail for a user and demand id through HttpUtil and shows it on the
 * OrderServiceDetailContract view. The request runs on a new thread and answers on the main
 * thread. Its subscription is kept in a CompositeSubscription so unsubscribe can cancel it and
 * detach the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.order_service.OrderServiceDetailContent;
import com.qualenor.zdbplatform.contract.OrderServiceDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderServiceDetailPresenter implements OrderServiceDetailContract.presenter {

    /**
     * Package-private, unlike the private fields in the order presenters; it is nulled by
     * unsubscribe.
     */
    OrderServiceDetailContract.view mView;
    CompositeSubscription mSubscription;

    public OrderServiceDetailPresenter(OrderServiceDetailContract.view view) {
        mView = view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void getOrderServiceDetail(String userid, String ag_demand_id) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .getOrderServiceDetail(userid,ag_demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderServiceDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderServiceDetailContent object) {
                        mView.showOrderServiceDetail(object);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void unsubscribe() {
        mView=null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
