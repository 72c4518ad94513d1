/*
 * Fetches region lists for an area picker and hands them to a view. It uses RxJava 1 to run each
 * request on a new background thread and deliver the result on the Android main thread. Every
 * request's Subscription goes into one CompositeSubscription, so unsubscribe() can drop the view
 * reference and cancel whatever is still in flight. Once cancelled, the composite stays closed,
 * and any request added to it later is cancelled at once.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.city.ContentBean;
import com.qualenor.zdbplatform.contract.SelectAreaContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectAreaPresenter implements SelectAreaContract.presenter {

    private SelectAreaContract.view mView;
    private CompositeSubscription mSubscription;

    public SelectAreaPresenter(SelectAreaContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getAreaData(String level, String parent_id, String city_id, final boolean isSecLevel) {
        // isSecLevel is captured as final and passed back unchanged with the content list, so the
        // view receives both together. If the request fails, no view method is called.
        Subscription subscribe = HttpUtil.getInstance()
                .getRequest()
                .getCityList(level, parent_id, city_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CityData data) {
                        List<ContentBean> content = data.getContent();
                        mView.showData(content, isSecLevel);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

}
