/*
 * Fetches one page of recommended orders for a super partner, filtered by order status, and gives
 * it to the view. The request runs on a new thread and its result arrives on the Android main
 * thread. A failure produces no view callback.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.contract.SuperPartnerOrderContract;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SuperPartnerOrderPresenter implements SuperPartnerOrderContract.Presenter {
    SuperPartnerOrderContract.View mView;
    CompositeSubscription mSubscription;

    public SuperPartnerOrderPresenter(SuperPartnerOrderContract.View view) {
        this.mView =view;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryData(String partner_id , String order_status, String page) {
        // All three arguments are strings forwarded as-is, so the caller formats the page number
        // as text. Each page is a separate request on its own thread, so replies to overlapping
        // calls may arrive in any order.
        Subscription subscription = HttpUtil.getInstance().getRequest().querySuperPartnerRecommandOrder(partner_id , order_status, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommandOrderContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RecommandOrderContent recommandOrderContent) {
                        mView.showData(recommandOrderContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
