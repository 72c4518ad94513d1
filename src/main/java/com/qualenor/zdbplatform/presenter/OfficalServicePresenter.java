/*
 * Presenter for a product list screen. getProductList fetches one page of products for a city and
 * a type on a new thread and shows the ProductList on the main thread. Its Subscription is kept in
 * a CompositeSubscription, which unsubscribe cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.contract.OfficalServiceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OfficalServicePresenter implements OfficalServiceContract.presenter {

    private OfficalServiceContract.view mView;
    private CompositeSubscription mSubscription;

    public OfficalServicePresenter(OfficalServiceContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }


    @Override
    public void getProductList(String city_id, String type_id, String currentpage) {
        // city_id, type_id and the page number are all passed as strings to getproductList2.
        // Failures are only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getproductList2(city_id, type_id, currentpage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAGNext", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ProductList data) {
                        // Logging the size requires data.getList() to be non-null. If it is null,
                        // this line throws before showProductList is reached.
                        Log.d("TAGNext", "onNext: ===" + data.getList().size());
                        mView.showProductList(data);
                    }
                });
        mSubscription.add(subscription);

    }
}
