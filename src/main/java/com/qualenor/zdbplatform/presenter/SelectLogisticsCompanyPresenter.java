/*
 * Looks up logistics company data for a shop and passes it to the view. The request goes through
 * the picture-info endpoint with the given id, runs on a new thread, and delivers its PictureInfo
 * on the Android main thread. Its Subscription is stored in a CompositeSubscription created in the
 * constructor.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.contract.SelectLogisticsCompanyContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectLogisticsCompanyPresenter implements SelectLogisticsCompanyContract.Presenter {
    /**
     * Both fields are package-private, so other classes in this package can read or replace them
     * directly.
     */
    SelectLogisticsCompanyContract.View mView;
    CompositeSubscription mSubscription;

    public SelectLogisticsCompanyPresenter(SelectLogisticsCompanyContract.View mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void queryShopLogisticsCompany(String id) {
        // Whatever PictureInfo the endpoint returns is passed unchanged to showLogisticsCompany.
        // If the request fails, no view method is called.
        Subscription subscription = HttpUtil.
                getInstance().getRequest()
                .getPicInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PictureInfo pictureInfo) {
                        mView.showLogisticsCompany(pictureInfo);
                    }
                });
        mSubscription.add(subscription);
    }
}
