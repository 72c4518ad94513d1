/*
 * Drives an order detail screen. It fetches the order and its shipping record, and it sends two
 * actions: marking shipping complete and confirming an insurance item as received. Each of the
 * four methods builds its request from HttpUtil's shared request object, runs it on a new thread,
 * observes it on the Android main thread and hands the single result to a matching view callback.
 * Failures are logged with the tag TAG, and the view is not told about them. Every Subscription is
 * collected in one CompositeSubscription created with the presenter.
 */
package com.qualenor.zdbplatform.ui.shop.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.order_detail.OrderDetailContent;
import com.qualenor.zdbplatform.bean.order_detail.ShippingContent;
import com.qualenor.zdbplatform.ui.shop.contract.ShopOrderDeatilContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopOrderDetailPresenter implements ShopOrderDeatilContract.Presenter {

    /**
     * Receives every result; nothing in this presenter clears it, so it lives as long as the
     * presenter.
     */
    ShopOrderDeatilContract.view mView;

    CompositeSubscription mSubscription;

    public ShopOrderDetailPresenter(ShopOrderDeatilContract.view view){
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryOrderDetail(String userId, String orderId) {
        // The order is looked up by both user id and order id, and the detail object goes to
        // showOrderDetail.
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryOrderDetail(userId,orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" +e);
                    }

                    @Override
                    public void onNext(OrderDetailContent data) {
                        mView.showOrderDetail(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void queryOrderShipp(String transId) {
        // Shipping is keyed by a transport id rather than the order id, so the caller needs that
        // id before it can ask for the shipping record.
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryOrderShipping(transId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShippingContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" +e);
                    }

                    @Override
                    public void onNext(ShippingContent data) {
                        mView.showOarderShipp(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void orderShippingCompelete(String orderNumber) {
        // Marks the order's shipping as complete on the server, keyed by order number. The Common
        // reply is passed to the view unchanged, and the view reads the outcome from it.
        Subscription subscribe = HttpUtil.getInstance().getRequest().orderShopShippingCompelete(orderNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" +e);
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.orderShippingCompeleteResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void shopOrderInsureRecieved(String insureId) {
        // Follows the same pattern as orderShippingCompelete but is keyed by the insurance id, and
        // its reply goes to shopOrderInsureRecievedResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest().shopOrderInsureRecieved(insureId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" +e);
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.shopOrderInsureRecievedResult(data);
                    }
                });
        mSubscription.add(subscribe);

    }


    /**
     * Leaves the view reference and the collected subscriptions as they are.
     */
    @Override
    public void unsubscribe() {

    }
}
