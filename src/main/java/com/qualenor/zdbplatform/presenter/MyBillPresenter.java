/*
 * Fetches a user's bill list over the network and hands the list inside the reply to the view on
 * the Android main thread. The constructor binds one view and an empty CompositeSubscription. Each
 * request's subscription is added to that composite, so unsubscribe can detach the view and cancel
 * every pending request in one step.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.bill_list.BillList;
import com.qualenor.zdbplatform.bean.bill_list.BillListBean;
import com.qualenor.zdbplatform.contract.MyBillContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyBillPresenter implements MyBillContract.presenter {

    private MyBillContract.view mView;
    /**
     * Collects each request subscription so that unsubscribe can cancel all of them together.
     */
    private CompositeSubscription mSubscription;

    public MyBillPresenter(MyBillContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getBillList(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getBill(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BillList>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The failure callback is empty, so a failed request leads to no view call at
                    // all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BillList data) {
                        // Only the content list reaches the view; the BillList wrapper is
                        // unwrapped here and dropped.
                        List<BillListBean> content = data.getContent();
                        mView.showData(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // hasSubscriptions is false when nothing was added, or when the composite was already
        // unsubscribed, so this call is skipped in those cases. After unsubscribe the composite
        // stays unsubscribed, and RxJava cancels any subscription added later at once, so the
        // presenter cannot be reused.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
