/*
 * Loads an order list for a task view from a caller-built request map and passes the content list
 * to the view. The request runs on a new background thread, and the result is delivered on the
 * main thread. Its Subscription is kept so unsubscribe can cancel it and release the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.contract.MyTaskContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyTaskPresenter implements MyTaskContract.presenter {
    private MyTaskContract.view mView;
    private CompositeSubscription mSubscription;

    public MyTaskPresenter(MyTaskContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Once unsubscribed, the composite cancels any later additions, so this presenter should
        // not be reused after this call.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getOrderList(HashMap<String, String> request) {
        // The same service method as the order screen is used, so the filter keys in the map
        // decide which orders come back.
        Subscription subscription = HttpUtil.getInstance().getRequest().getOrderList(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure nothing is shown, and no error callback fires.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderListBean data) {
                        List<OrderList> datas = data.getContent();
                        mView.showOrderList(datas);
                    }
                });
        mSubscription.add(subscription);
    }
}
