/*
 * Loads a list of orders for a task-selection screen from a caller-built parameter map and passes
 * the list to the view. The request runs on a new thread and results arrive on the Android main
 * thread. The Subscription is kept in a CompositeSubscription, which unsubscribe() cancels after
 * dropping the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.contract.SelectTaskContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectTaskPresenter implements SelectTaskContract.presenter {
    private SelectTaskContract.view mView;
    private CompositeSubscription mSubscription;

    public SelectTaskPresenter(SelectTaskContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getTaskList(HashMap<String, String> request) {
        // The map is handed to getOrderList as is, so the caller decides which query parameters
        // are sent. Only the content list of the OrderListBean reaches showData, and errors
        // produce no callback.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getOrderList(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderListBean data) {
                        List<OrderList> content = data.getContent();
                        mView.showData(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
