/*
 * Loads product types from the HttpUtil request client and passes the ProductTypeContent to the
 * TestHeaderContract view. The request runs on a new thread, its result arrives on the Android
 * main thread, and its Subscription is kept in the composite that the presenter holds.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.testbean.ProductTypeContent;
import com.qualenor.zdbplatform.contract.TestHeaderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TestHeaderPresenter implements TestHeaderContract.presenter {

    TestHeaderContract.view mView;

    CompositeSubscription mSubscription;


    public TestHeaderPresenter(TestHeaderContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getProductType() {
        // getProductTypeNewSelected takes no parameters; the full response goes to showType and
        // errors are only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getProductTypeNewSelected()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductTypeContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(ProductTypeContent productTypeContent) {
                        mView.showType(productTypeContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
