/*
 * Fetches crop categories and a user's account balance and forwards each parsed response to the
 * view. Every call runs on a new thread, delivers on the Android main thread, and registers its
 * Subscription in one CompositeSubscription. Both crop queries hit the same queryCropTypeNew
 * endpoint with the same argument. They differ only in which view method receives the result, so
 * the caller chooses the destination by which method it calls.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.account.NewAccountBalanceContent;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;
import com.qualenor.zdbplatform.contract.SettlementContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SettlementPresenter implements SettlementContract.Presenter {

    SettlementContract.View mView;
    CompositeSubscription mSubscription;

    public SettlementPresenter(SettlementContract.View view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryCropTypeNew(final String TypeId) {
       Subscription subscription = HttpUtil.getInstance().getRequest().queryCropTypeNew(TypeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropCategoryContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Crop-type failures are dropped without any callback, so the view is not told
                    // the request failed.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(final CropCategoryContent data) {
                        mView.showCropTypeNew(data);
                    }
                });
    mSubscription.add(subscription);
}



    /**
     * Sends exactly the same request as queryCropTypeNew; the result goes to showCropTypeNextLevel
     * instead of showCropTypeNew.
     */
    @Override
    public void queryCropTypeNextLevelNew(final String TypeId) {
       Subscription subscription = HttpUtil.getInstance().getRequest().queryCropTypeNew(TypeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropCategoryContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final CropCategoryContent data) {
                        mView.showCropTypeNextLevel(data);

                        }
                });
    mSubscription.add(subscription);
}

    @Override
    public void unsubscribe() {
        // clear unsubscribes pending requests but, unlike unsubscribe, leaves the composite
        // usable, and the view reference is kept, so this presenter can issue new queries
        // afterward.
        mSubscription.clear();
    }

    @Override
    public void queryAccount(final String userId){
       Subscription subscription = HttpUtil.getInstance().getRequest().queryAccountNew(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewAccountBalanceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Account failures are only logged; the view gets no error callback.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("AccountCountBean", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(final NewAccountBalanceContent data) {
                        mView.showAccountResult(data);


                    }
                });
    mSubscription.add(subscription);
    }


}
