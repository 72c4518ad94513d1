/*
 * Queries a page of grain prices filtered by province, city and type, and posts share statistics
 * given as a map, sending each response to the view. Requests run on a new thread with results
 * delivered on the main thread, and each subscription is added to a CompositeSubscription.
 * unsubscribe cancels those requests while leaving the view field set.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.grainprice.GrainPriceContent1;
import com.qualenor.zdbplatform.contract.GrainPriceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GrainPricePresenter implements GrainPriceContract.presenter {
    GrainPriceContract.view mView;
    CompositeSubscription mSubscription;

    public GrainPricePresenter(GrainPriceContract.view view){
        mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getGrainPrice(String grain_province, String grain_city, String qgType,String currentPage) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .queryPriceList(grain_province, grain_city, qgType,currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GrainPriceContent1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed price query is only logged, so the view keeps whatever it last
                        // showed.
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(GrainPriceContent1 grainPriceContent) {
                        mView.showGrain(grainPriceContent);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String,Object> map) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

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
        // When subscriptions exist, the composite is unsubscribed and any request added to it
        // later is cancelled at once, so the presenter is not reusable after that.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }

    }
}
