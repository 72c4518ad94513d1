/*
 * Lists a shop's products and changes a product's shelf status, returning each result to the view.
 * Both requests go through HttpUtil's shared request object on a new thread, with results
 * delivered on the main thread, and errors are only logged. Each Subscription is added to one
 * CompositeSubscription made with the presenter.
 */
package com.qualenor.zdbplatform.ui.shop.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ShopProductContent;
import com.qualenor.zdbplatform.ui.shop.contract.ShopProductContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopProductPresenter implements ShopProductContract.Presenter {

    ShopProductContract.View mView;

    CompositeSubscription mSubscription;

    public ShopProductPresenter(ShopProductContract.View view){
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryProductList(HashMap<String, Object> params) {
        // Query parameters are passed through as given, and the decoded product list is sent to
        // showProductList.
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryShopProductList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" +e);
                    }

                    @Override
                    public void onNext(ShopProductContent data) {
                      mView.showProductList(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    /**
     * Leaves the view reference and the collected subscriptions as they are.
     */
    @Override
    public void unsubscribe() {

    }

    @Override
    public void modifyShelfProduct(String productId, final String shelfStatus) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().modifyShopProductShelfStatus(productId,shelfStatus)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed shelf change is only logged, so the view gets no
                        // showModifyShelfResult call and keeps whatever state it showed before.
                        Log.d("TAG", "onError: ==" +e);
                    }

                    @Override
                    public void onNext(Common data) {
                           mView.showModifyShelfResult(data,shelfStatus);
                    }
                });
        mSubscription.add(subscribe);
    }
}
