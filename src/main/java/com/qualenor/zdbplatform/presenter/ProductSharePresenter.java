/*
 * Loads a group-buy share detail and reports share statistics for a view. Each request runs on a
 * new thread, delivers its result to the view on the main thread and is tracked in one
 * CompositeSubscription. unsubscribe drops the view and, if anything was added, closes the
 * composite, after which new requests are cancelled as soon as they are added.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.newproductdetail.ProductShareContent;
import com.qualenor.zdbplatform.contract.ProductShareContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductSharePresenter implements ProductShareContract.presenter {

    ProductShareContract.view mView;
    CompositeSubscription mSubscription;

    public ProductSharePresenter(ProductShareContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getProductShare(String activityid, String collage_id, String promoter) {

        // Passes the activity id, group id and promoter in that order; the content goes to
        // showProductDetail.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .queryPintuanInfo(activityid, collage_id, promoter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductShareContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the view gets no callback.
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ProductShareContent content) {
                        mView.showProductDetail(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // Sends the caller's statistics map unchanged. The Object result is passed to the view
        // without parsing.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is dropped with no log and no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is cleared first, so the screen is no longer referenced after this call.
        mView = null;
        // If nothing was ever added, the composite is left open. Otherwise it is closed, and any
        // subscription added later is unsubscribed immediately.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
