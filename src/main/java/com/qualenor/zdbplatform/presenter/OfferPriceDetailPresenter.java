/*
 * Loads, edits and shares one price offer record for a detail screen. Each method sends one
 * request through the shared HTTP client, runs it on a new thread, delivers the reply to the
 * matching view method on the main thread and adds its subscription to a common composite.
 * unsubscribe clears that composite, which cancels pending calls while leaving the presenter able
 * to start new ones. Errors from all three requests are only written to the debug log, so the view
 * receives no callback when a call fails.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.offerprice.OfferPriceDetailContent;
import com.qualenor.zdbplatform.contract.OfferPriceDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OfferPriceDetailPresenter implements OfferPriceDetailContract.Presenter {
    OfferPriceDetailContract.View mView;
    CompositeSubscription mSubscription;

    public OfferPriceDetailPresenter(OfferPriceDetailContract.View view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryDetail(String collect_id) {
        // collect_id is passed through unchanged, and showDetail is called only from onNext, so it
        // runs only when the request emits an item.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryOfferPriceDetail(collect_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferPriceDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(OfferPriceDetailContent content) {
                        mView.showDetail(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void modify(String userId, String collectId, String quality) {
        // Sends the user, the record and the new quality value together; the server's generic
        // Common reply goes to showModifyResult without being checked here.
        Subscription subscription = HttpUtil.getInstance().getRequest().modifyBaoJiaQuality(userId, collectId, quality)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showModifyResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // The caller fills the map with whatever keys the statistics request expects, and the
        // presenter does not read it; the CreateQrcodeBean reply is passed straight to
        // showShareResult1.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .share_stattistics1(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateQrcodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(CreateQrcodeBean common) {
                        mView.showShareResult1(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() is used rather than unsubscribe(), so the composite still accepts requests added
        // after this call.
        mSubscription.clear();
    }
}
