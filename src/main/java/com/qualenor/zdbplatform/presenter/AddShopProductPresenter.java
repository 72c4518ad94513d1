/*
 * Backs the add-shop-product screen: it can fetch upload credentials for an image, and it submits
 * the product as a field map. Both calls go through the shared HttpUtil client. Requests run on a
 * background thread, results come back to the view on the main thread, and each subscription is
 * held in a CompositeSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddShopProductContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddShopProductPresenter implements AddShopProductContract.Presenter {
    AddShopProductContract.View mView;
    CompositeSubscription mSubscription;

    public AddShopProductPresenter(AddShopProductContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {

        // The QiNiu credential reply goes straight to setQiNiuData without inspection.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getQNinfo(username, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QiNiu qiNiu) {
                        mView.setQiNiuData(qiNiu);

                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void addShopProduct(HashMap<String, Object> map) {

        // The map holds Object values and is sent as given. A reply goes to showAddResult, and a
        // failed request calls showError, so the screen can react to either outcome.
        Subscription subscribe = HttpUtil.getInstance().getRequest().addShopProduct(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.showError();
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showAddResult(common);
                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void unsubscribe() {

    }
}
