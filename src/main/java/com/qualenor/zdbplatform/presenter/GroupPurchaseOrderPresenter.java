/*
 * Loads one group-purchase order by id and shows it on the view. The request runs on a new thread,
 * reaches the view on the Android main thread, and is kept in a shared CompositeSubscription.
 * unsubscribe clears the view and cancels that subscription.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.group_purchase_order.GroPurOrder;
import com.qualenor.zdbplatform.contract.GroupPurchaseOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GroupPurchaseOrderPresenter implements GroupPurchaseOrderContract.presenter {
    private GroupPurchaseOrderContract.view mView;
    private CompositeSubscription mSubscription;

    public GroupPurchaseOrderPresenter(GroupPurchaseOrderContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // The guard skips unsubscribing when no request was made, leaving the composite usable.
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }

    @Override
    public void getPruchaseOrder(String orderId) {
        // The orderId is forwarded as is. On success, showOrderInfo receives the order. The empty
        // onError means a failed load leaves the view unchanged.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest().getGroupPurchaseOrder(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroPurOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroPurOrder data) {
                        mView.showOrderInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
