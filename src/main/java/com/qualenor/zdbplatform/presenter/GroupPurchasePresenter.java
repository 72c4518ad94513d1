/*
 * Fetches the group-purchase list for a city and passes it to the view. The request runs on a new
 * thread and is delivered on the Android main thread. Its subscription is stored in a
 * CompositeSubscription that unsubscribe cancels after nulling the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.group_purchase_list.GroupPurchaseList;
import com.qualenor.zdbplatform.contract.GroupPurchaseContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GroupPurchasePresenter implements GroupPurchaseContract.presenter {
    private GroupPurchaseContract.view mView;
    private CompositeSubscription mSubscription;

    public GroupPurchasePresenter(GroupPurchaseContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Clearing the view and cancelling pending requests happen together, so no later result is
        // aimed at a detached screen.
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }

    @Override
    public void getGroupOrder(String cityId) {
        // cityId is passed through unchanged. Only success reaches the view, via showList; errors
        // are dropped by the empty onError.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getGroupPurchaseList(cityId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupPurchaseList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupPurchaseList data) {
                        mView.showList(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
