/*
 * Loads one page of a user's demand viewing history and shows it, or tells the view that loading
 * failed. The request runs on a new thread with its result on the main thread, and it is stored in
 * mSubscription. unsubscribe drops the view and terminates that set, so no result is delivered
 * afterwards and the presenter cannot be reused.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.demand_history.DemandHistory;
import com.qualenor.zdbplatform.contract.DemandHistoryContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DemandHistoryPresenter implements DemandHistoryContract.presenter {
    private DemandHistoryContract.view mView;
    private CompositeSubscription mSubscription;

    public DemandHistoryPresenter(DemandHistoryContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getHistory(String userid, String pageNo) {
        // pageNo is a String passed straight through. Each page is a separate request, and
        // overlapping calls can deliver in any order.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getDemandViewHistory(userid, pageNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DemandHistory>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike several sibling presenters, every failure here reaches the view
                        // through showLoadError.
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(DemandHistory officalFieldService) {
                        mView.showHistory(officalFieldService);

                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
