/*
 * Loads the logistics record for one order. queryOrderLogistics runs the request on a new thread,
 * passes the result to the view on the main thread, and records its Subscription in the composite.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.productlogistics.ProductLogisticContent;
import com.qualenor.zdbplatform.contract.ProductLogisticsContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductLogisticsPresenter implements ProductLogisticsContract.presenter {

    ProductLogisticsContract.view mView;
    CompositeSubscription mSubscription;

    public ProductLogisticsPresenter(ProductLogisticsContract.view mView)
    {
        this.mView=mView;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void queryOrderLogistics(String orderid) {
        // The order id is passed unchanged, and the content is shown only through showLogisitcs.
        Subscription subsription=HttpUtil.getInstance().getRequest().queryOrderLogisitcs(orderid)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductLogisticContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the view receives nothing.
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(ProductLogisticContent o) {
                        mView.showLogisitcs(o);
                    }
                });
        // Tracked alongside every earlier order query made by this presenter.
        mSubscription.add(subsription);

    }

    @Override
    public void unsubscribe() {

    }
}
