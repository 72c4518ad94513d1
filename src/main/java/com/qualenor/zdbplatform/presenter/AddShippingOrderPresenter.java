/*
 * Submits a new shop shipping order, built as a field map, through the shared HttpUtil client. The
 * request runs on a background thread, and the server's Common reply goes to the view's showResult
 * on the main thread. The subscription is stored in a CompositeSubscription held by the presenter.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.AddShippingOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddShippingOrderPresenter implements AddShippingOrderContract.Presenter {

    AddShippingOrderContract.View mView;
    CompositeSubscription mSubscription;

    public AddShippingOrderPresenter(AddShippingOrderContract.View view) {

        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void addShopShipping(HashMap<String, Object> map) {

        // The map holds Object values, so the request body may mix strings, numbers or nested
        // data; the view hears back through showResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest().addShopShipping(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common common) {

                        mView.showResult(common);

                    }
                });

        mSubscription.add(subscribe);

    }


    @Override
    public void unsubscribe() {

    }
}
