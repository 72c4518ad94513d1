/*
 * Drives an order-management screen: five list queries fill one list view, and three actions each
 * report success or failure back to it. Each list query goes through HttpActivityUtil. The
 * pay-strategy callback, confirm and cancel go through HttpUtil. Every request runs on a new
 * thread, answers on the main thread, and is kept in a shared CompositeSubscription that
 * unsubscribe cancels.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderManage;
import com.qualenor.zdbplatform.contract.OrderManageContract;
import com.qualenor.zdbplatform.utils.HttpActivityUtil;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderManagePresenter implements OrderManageContract.presenter {

    /**
     * Target of every callback; it is null after unsubscribe, so it must only be used while the
     * screen is alive.
     */
    private OrderManageContract.view mView;
    /**
     * Collects the subscriptions of all eight requests so they can be cancelled together.
     */
    private CompositeSubscription mSubscription;

    public OrderManagePresenter(OrderManageContract.view view) {
        mView = view;
        mSubscription=new CompositeSubscription();
    }


    @Override
    public void getPayList(String userId, String page) {
        Subscription rxSubscription= HttpActivityUtil.getInstance()
                .getRequest()
                .getPayList(userId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderManage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderManage data) {
                        // All five list queries end in this same showOrderList call. The view
                        // cannot tell which list a response came from, and when two list requests
                        // overlap, the one that arrives last is what stays on screen.
                        mView.showOrderList(data);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void getBookList(String userId, String page) {
        Subscription rxSubscription= HttpActivityUtil.getInstance()
                .getRequest()
                .getBookedList(userId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderManage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderManage data) {
                        mView.showOrderList(data);
                    }
                });
        mSubscription.add(rxSubscription);

    }

    @Override
    public void getAcceptList(String userId, String page) {
        Subscription rxSubscription= HttpActivityUtil.getInstance()
                .getRequest()
                .getAcceptedList(userId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderManage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderManage data) {
                        mView.showOrderList(data);
                    }
                });
        mSubscription.add(rxSubscription);

    }

    @Override
    public void getFinishList(String userId, String page) {
        Subscription rxSubscription= HttpActivityUtil.getInstance()
                .getRequest()
                .getFinishedList(userId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderManage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderManage data) {
                        mView.showOrderList(data);
                    }
                });
        mSubscription.add(rxSubscription);

    }

    @Override
    public void payStrategyCallback(HashMap<String, String> data) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .payStrategyCallback(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Signals failure without passing the Throwable, so the view learns only
                        // that the callback failed, not why.
                        mView.showPayCallbackError();
                    }

                    @Override
                    public void onNext(Common  data) {
                        mView.showPayCallbackResult(data);
                    }
                });
        mSubscription.add(rxSubscription);

    }

    @Override
    public void getAllList(String userId, String page) {
        Subscription rxSubscription= HttpActivityUtil.getInstance()
                .getRequest()
                .getAllList(userId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderManage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of this query are only logged under the tag "all" and never
                        // reach the view.
                        Log.d("all", "onError: =="+e);
                    }

                    @Override
                    public void onNext(OrderManage data) {
                        mView.showOrderList(data);
                    }
                });
        mSubscription.add(rxSubscription);

    }

    @Override
    public void confirmOrder(String orderid) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .confirmOrder(orderid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showConfirmError();
                    }

                    @Override
                    public void onNext(CommonBean object) {
                        mView.showConfirmResult(object);
                    }
                });
        mSubscription.add(rxSubscription);

    }

    @Override
    public void cancleOrder(String userid, String orderid) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .orderCancle(userid,orderid,"3")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A cancel failure is logged and reaches the view as showCancleError.
                        Log.d("TAG", "onError: =="+e);
                        mView.showCancleError();
                    }

                    @Override
                    public void onNext(CommonBean c) {
                        mView.showCancleResult(c);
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
