/*
 * Looks up crop categories. queryCropCategory loads the categories for a type id, and
 * queryNextLevel loads entries for a label id, each feeding a separate view method. Each request
 * runs on a new thread, reports on the main thread and is added to mSubscription. unsubscribe has
 * an empty body, so this class never cancels what is stored there and mView is kept.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;
import com.qualenor.zdbplatform.contract.CropCategoryContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CropCategoryPresenter implements CropCategoryContract.Presenter {

    CropCategoryContract.View mView;
    CompositeSubscription mSubscription;

    public CropCategoryPresenter(CropCategoryContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryCropCategory(String typeId) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryCropTypeNew(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropCategoryContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Top-level failures are only logged.
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(CropCategoryContent data) {
                        mView.showResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void queryNextLevel(String cropLabelId) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryNextLevelCrop(cropLabelId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropCategoryContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A next-level failure is dropped without a log, unlike the top-level query.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CropCategoryContent data) {
                        // Next-level results go to showNextLevelData rather than showResult, so
                        // the view receives the two queries through different callbacks.
                        mView.showNextLevelData(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {

    }
}
