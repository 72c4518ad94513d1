/*
 * Loads a user's order list and evaluation list for one view. Both requests run on new background
 * threads and deliver on the Android main thread. Each Subscription is tracked in a shared
 * CompositeSubscription so unsubscribe can cancel both together. The two calls are independent and
 * may finish in either order.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.evaluate_order_list.EvaluateOrder;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.contract.MyOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyOrderPresenter implements MyOrderContract.presenter {
    private MyOrderContract.view mView;
    private CompositeSubscription mSubscription;

    public MyOrderPresenter(MyOrderContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Setting the view to null and unsubscribing the composite ends this presenter's use. Once
        // unsubscribed, the composite cancels anything added later.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getOrderList(HashMap<String, String> request) {
        // The caller builds the whole request map, and it is forwarded to the service as is.
        Subscription subscription = HttpUtil.getInstance().getRequest().getOrderList(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are swallowed here, so on failure the view is not called and keeps
                    // whatever it showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderListBean data) {
                        // Only the content list is passed on; the rest of the response wrapper is
                        // discarded.
                        List<OrderList> datas = data.getContent();
                        mView.showOrderList(datas);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getEvaluateList(String username, String userIdentity) {
        // The third service argument is always an empty string here, so callers can vary only the
        // username and identity.
        Subscription subscription = HttpUtil.getInstance().getRequest().getEvaluateList(username, userIdentity, "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(EvaluateOrder data) {
                        mView.showEvaluateOrderList(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
