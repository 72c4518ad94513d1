/*
 * Presenter for a group purchase order list in two variants, booked and finished, each fetched one
 * page at a time for a user. Both requests run on a new thread and deliver a GroupBookList on the
 * main thread to the same showGroupList callback, so the callback itself does not say which list
 * was requested. Subscriptions collect in one CompositeSubscription that unsubscribe() cancels.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.group_purchase_book_list.GroupBookList;
import com.qualenor.zdbplatform.contract.PurchaseListContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PurchaseListPresenter implements PurchaseListContract.presenter {

    private PurchaseListContract.view mView;

    private CompositeSubscription mSubscription;


    public PurchaseListPresenter(PurchaseListContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getBookedList(String userId,String page) {
        // userId and page are passed to the request as strings. No paging state is kept here, so
        // the caller picks every page number.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getGroupPurchaseOrderList(userId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupBookList>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failure gives no view callback, so a list that fails to load never reaches
                    // showGroupList.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupBookList groupBookList) {
                        mView.showGroupList(groupBookList);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getFinishedList(String userId, String page) {
        // Uses the finished-order variant of the request with the same arguments and the same
        // result path as getBookedList.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getGroupPurchaseOrderListFinished(userId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupBookList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupBookList groupBookList) {
                        mView.showGroupList(groupBookList);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // The view is nulled first; the composite is then cancelled for good, but only if at least
        // one request was ever added.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
