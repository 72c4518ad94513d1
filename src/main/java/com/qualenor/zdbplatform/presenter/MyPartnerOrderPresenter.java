/*
 * Queries recommended orders for a partner, filtered by order status and page. The query runs on a
 * new background thread, and the parsed content is handed to the view on the main thread.
 * Subscriptions are collected in a CompositeSubscription so they can all be cancelled together.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.contract.MyPartnerOrderContract;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyPartnerOrderPresenter implements MyPartnerOrderContract.presenter {
    MyPartnerOrderContract.view mView;
    CompositeSubscription mSubscription;

    public MyPartnerOrderPresenter(MyPartnerOrderContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes and removes every tracked request but leaves the composite usable, so
        // this presenter can still issue requests later. The view reference is kept.
        mSubscription.clear();
    }

    @Override
    public void getRecommandOrder(String partnerid, String order_status, String page) {
        // Status and page are forwarded as strings without any checks, so their format is up to
        // the caller.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryRecommandOrder(partnerid,
                order_status, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommandOrderContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored, and the view gets no result.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RecommandOrderContent recommandOrderContent) {
                        mView.showReuslt(recommandOrderContent);

                    }
                });
        mSubscription.add(subscription);
    }
}
