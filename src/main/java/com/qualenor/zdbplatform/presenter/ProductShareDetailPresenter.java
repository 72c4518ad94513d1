/*
 * Loads an address page and the group-buy share detail for a view, each on a new thread, with the
 * result delivered on the main thread. Both requests are tracked in one CompositeSubscription.
 * unsubscribe drops the view and, if anything was added, closes the composite, after which any new
 * request is cancelled as soon as it is added.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.newproductdetail.ProductShareContent;
import com.qualenor.zdbplatform.contract.ProductShareDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductShareDetailPresenter implements ProductShareDetailContract.presenter {

    ProductShareDetailContract.view mView;
    CompositeSubscription mSubscription;

    public ProductShareDetailPresenter(ProductShareDetailContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryAddress(String userid, String currentPage) {

        // Fetches one page of the user's addresses; both arguments are passed unchanged.
        Subscription subsription = HttpUtil.getInstance().getRequest().queryAddress(userid, currentPage)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged.
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(AddressList o) {
                        mView.showAddressResult(o);
                    }
                });
        mSubscription.add(subsription);
    }

    @Override
    public void getProductShare(String activityid, String collage_id, String promoter) {

        // Passes the activity id, group id and promoter in that order. The same request and view
        // callback appear in ProductSharePresenter.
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
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ProductShareContent content) {
                        // Runs on the main thread because of observeOn, so the view may update
                        // widgets directly.
                        mView.showProductDetail(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is dropped before cancelling, so this presenter stops referencing the screen.
        mView = null;
        // With nothing recorded, the composite stays open. Otherwise it is closed, and later
        // additions are unsubscribed at once.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
