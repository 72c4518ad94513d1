/*
 * Fetches partner profit and super partner profit for a partner and a query date. Each query runs
 * on a new background thread. Both use the same ProfitContent type but call different view
 * methods, so the view can tell which figure arrived. Pending requests share one
 * CompositeSubscription for cancellation.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.contract.MyProfitContract;
import com.qualenor.zdbplatform.ui.partner.bean.partnerprofit.ProfitContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyProfitPresenter implements MyProfitContract.presenter {
    MyProfitContract.view mView;
    CompositeSubscription mSubscription;

    public MyProfitPresenter(MyProfitContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // clear cancels pending queries but keeps the composite reusable, and mView stays set.
        mSubscription.clear();
    }

    @Override
    public void queryProfit(String partnerId,String queryDate) {
        // The date string is passed straight to the service; its format is set by the caller.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryProfit(partnerId,queryDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfitContent>() {
                    @Override public void onCompleted() {

                    }

                    // An error here is swallowed silently.
                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(ProfitContent object) {
                        mView.showProfit(object);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override public void querySuperProfit(String partnerId,String queryDate) {
        // This uses a separate endpoint from queryProfit but returns the same content type.
        Subscription subscription = HttpUtil.getInstance().getRequest().querySuperPartnerProfit(partnerId,queryDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfitContent>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(ProfitContent object) {
                        // This goes to showSuperPartnerProfit rather than showProfit, which is the
                        // only thing telling the view which query answered.
                        mView.showSuperPartnerProfit(object);

                    }
                });
        mSubscription.add(subscription);
    }
}
