/*
 * Presenter for crop data: it loads a user's crop list and the plant product types for a city,
 * type and page, and saves or deletes a user's crop, each through the HttpUtil request client.
 * Every method runs its request on a new thread, moves the result to the Android main thread and
 * hands the response whole to a single TestContract view callback. Each Subscription is added to
 * the composite created in the constructor.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.contract.TestContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TestPresenter implements TestContract.Presenter {
    /**
     * View receiving every result, always called from onNext on the main thread.
     */
    TestContract.View mView;
    /**
     * Every request's Subscription is added here.
     */
    CompositeSubscription mSubscription;

    public TestPresenter(TestContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * userId is forwarded as text; the whole response goes to showCropList.
     */
    @Override
    public void queryCrop(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryCropList(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CropContent data) {
                        mView.showCropList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryPlantProductType(String cityId, String typeId, String page) {
        // cityId, typeId and page are all forwarded as strings, so the caller drives paging by
        // passing the page value it wants next.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryPlantType(cityId, typeId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropBindProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CropBindProductContent common) {
                        // The CropBindProductContent goes whole to showPalntProductType.
                        mView.showPalntProductType(common);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void saveUserCrop(HashMap<String, Object> userCrop) {
        // The userCrop map is passed unchanged to saveUserCrop; the Common result goes to
        // showSaveCropResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().saveUserCrop(userCrop)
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
                        mView.showSaveCropResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void deleteUserCrop(HashMap<String, Object> map) {
        // Deletion mirrors saveUserCrop but logs failures under the TAG tag; the view hears only
        // about a successful Common through showDeleteCropResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().deleteUserCrop(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "showDeleteCropResult: ===="+e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showDeleteCropResult(common);
                    }
                });
        mSubscription.add(subscription);
    }
}
