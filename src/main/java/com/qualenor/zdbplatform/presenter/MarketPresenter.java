package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.nearbuy.NearBuyList;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.plant_crop.PlantCropContent;
import com.qualenor.zdbplatform.contract.MarketContract;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 集市首页：字典配置、我的作物、作物对应的产品分类和产品、活动专区、banner、附近有人在买。
 */
public class MarketPresenter implements MarketContract.Presenter {
    private static final String TAG = "MarketPresenter";
    private MarketContract.View mView;
    private CompositeSubscription mSubscription;

    public MarketPresenter(MarketContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * 按字典类型读取(如需求类型公告 320)，结果和类型一起交给页面。
     */
    @Override
    public void getInfo(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(PictureInfo data) {
                        mView.showDemandType(data, userId);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryCrop(String picId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryCropList(picId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(CropContent data) {
                        mView.showCropList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryDic(String type) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(PictureInfo data) {
                        mView.showDicResult(type, data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void saveUserCrop(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().saveUserCrop(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showSaveCropResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void deleteUserCrop(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().deleteUserCrop(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showDeleteCropResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数依次为城市 id、分类编号和页码。
     */
    @Override
    public void queryPlantProductType(String picId, String setManageParty, String type) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryPlantType(picId, setManageParty, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropBindProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(CropBindProductContent data) {
                        mView.showPalntProductType(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数依次为用户 id、上级分类 id 和上级分类编号。
     */
    @Override
    public void queryPlantProductList(String userId, String typeParentId, String typeParentNum) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryPlantProductList(userId, typeParentId, typeParentNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlantCropContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(PlantCropContent data) {
                        mView.showPlantProducyList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * shopLotId 是活动页 id；activityId 为 "first" 或 "second"，表示结果显示在第一个还是第二个活动位，失败时也按它隐藏对应的活动位。
     */
    @Override
    public void queryActivityDetail(String shopLotId, final String activityId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryActivityDeatil(shopLotId, MoveHelper.getInstance().getUsername())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showActivityError(activityId);
                    }

                    @Override
                    public void onNext(ProductContent data) {
                        if ("first".equals(activityId)) {
                            mView.showActivityDetail(data, shopLotId);
                        } else {
                            mView.showActivitySecondDetail(data, shopLotId);
                        }
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数为用户身份和 banner 位置，失败时页面隐藏 banner。
     */
    @Override
    public void getBannerMiddle(String key, String instanceType) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getBanner(key, instanceType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(ImageInfo data) {
                        mView.showBannerNewFour(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数为页码。
     */
    @Override
    public void queryNearBuy(String shopLotId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryNearBuyList(shopLotId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NearBuyList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(NearBuyList data) {
                        mView.showNearBuyList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
