package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductList;
import com.qualenor.zdbplatform.bean.decode_result.DecodeQrCodeResult;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.lastshop.LastShopContent;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.nearframercenter.NearFramerCenterContent;
import com.qualenor.zdbplatform.bean.partnerRank.FramerCenterRankIndexBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.plant_crop.PlantCropContent;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.shopactivity.ShopActivityContent;
import com.qualenor.zdbplatform.contract.NewMainCopyContract;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 门店首页：店铺详情、banner、活动、产品、关注店铺、附近门店、农场主中心、分享和扫码。
 */
public class NewMainCopyPresenter implements NewMainCopyContract.presenter {
    private static final String TAG = "NewMainCopyPresenter";
    private NewMainCopyContract.view mView;
    private CompositeSubscription mSubscription;

    public NewMainCopyPresenter(NewMainCopyContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * 首页位置数据：HOME_AREA_THREE 三图区，HOME_AREA_FOUR 四图区，其它位置为底部分类商品
     */
    @Override
    public void getIndexData(final String f_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getIndexData(f_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewIndexDataContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(NewIndexDataContent data) {
                        switch (f_id) {
                            case "HOME_AREA_THREE":
                                mView.showThreeProduct(data);
                                break;
                            case "HOME_AREA_FOUR":
                                mView.showFourProduct(data);
                                break;
                            default:
                                mView.showIndexBottomData(data);
                                break;
                        }
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 按身份和位置读取 banner（如 2*2 广告专区）
     */
    @Override
    public void getBannerMiddle(String rotation_type, String image_position) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getBanner(rotation_type, image_position)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ImageInfo data) {
                        mView.showBannerNewFour(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 按字典类型读取（如需求类型公告），结果和类型一起交给页面
     */
    @Override
    public void getInfo(final String typeId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(typeId)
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
                        mView.showDemandType(data, typeId);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 查询上次购买的店铺
     */
    @Override
    public void queryLastShop(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryLastShop(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ShopIdBean data) {
                        mView.showLastShop(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 按字典类型读取（如搜索框提示）
     */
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
                        mView.showDicResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 分享短信的内容
     */
    @Override
    public void queryShareSmsContent(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getShareSMSContent(map)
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
                        mView.showShareSmsContent(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 我的作物
     */
    @Override
    public void queryCrop(String f_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryCropList(f_id)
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

    /**
     * 保存选择的作物
     */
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

    /**
     * 删除取消选择的作物
     */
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
     * 店铺详情（店名、头像、等级、简介等）
     */
    @Override
    public void queryLastShopDetail(String shop_id, String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryLastShopDetail(shop_id, user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LastShopContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(LastShopContent data) {
                        mView.showLastShopDetail(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 店铺 banner：身份、banner 类型、店铺
     */
    @Override
    public void queryShopBanner(String userIdentity, String type_shopBanner, String image_position) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryShopBanner(userIdentity, type_shopBanner, image_position)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ImageInfo data) {
                        mView.showShopBanner(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 作物分类按钮：用户、上级分类 id、上级分类编号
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
     * 作物分类对应的产品，按当前城市分页；接口不按条数分页，pageSize 不发送
     */
    @Override
    public void queryPlantProductType(String type, String page, String pageSize) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryPlantType(MoveHelper.getInstance().getCityId(), type, page)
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
     * 店铺的产品：店铺 id、关键词（作物名或搜索词，可为空）、页码；接口不按条数分页，pageSize 不发送
     */
    @Override
    public void queryShopProductList(String shopId, String cropId, String page, String pageSize) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryIndexShopProductList(shopId, page, cropId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropBindProductList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(CropBindProductList data) {
                        mView.showShopProductList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 店铺的活动专区
     */
    @Override
    public void queryShopActivity(String s) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryShopActivityList(s)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopActivityContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ShopActivityContent data) {
                        mView.showShopActivity(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 上传通讯录
     */
    @Override
    public void uploadUserContract(String user_id, String contractUrl) {
        Subscription subscription = HttpUtil.getInstance().getRequest().uploadUserContract(user_id, contractUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showCollectionResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 关注店铺
     */
    @Override
    public void watchShopIndex(String shop_id, String f_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().watchedShopIndex(f_id, shop_id)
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
                        mView.showShopWatchResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 活动页详情，失败时页面隐藏活动
     */
    @Override
    public void queryActivityDetail(final String activityId, String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryActivityDeatil(activityId, userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showQueryActivityError();
                    }

                    @Override
                    public void onNext(ProductContent data) {
                        mView.showActivityDetail(data, activityId);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 农场主中心的关注人数
     */
    @Override
    public void queryFarmerCenterWatchedNumber(String farmerCenterId, String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryFarmerCenterWatchedNumber(farmerCenterId, user_id)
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
                        mView.showFramerCenterWatchedNumber(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 关注农场主中心
     */
    @Override
    public void farmerCenterIndexFollowed(String userId, String farmerCenterId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().followedFarmerCenterIndex(userId, farmerCenterId)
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
                        mView.showFarmerCenterIndexFollowedResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 生成分享记录，成功后页面分享到微信
     */
    @Override
    public void getshare(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().share_stattistics1(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateQrcodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(CreateQrcodeBean data) {
                        mView.showShareResult1(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 附近的农场主中心（门店）：经纬度、页码、关键词
     */
    @Override
    public void queryNearbyFramerCenterList(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryNearbyFramerCenterList(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NearFramerCenterContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(NearFramerCenterContent data) {
                        mView.showNearbyFramerCenterList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 解析扫到的二维码（推荐 id）
     */
    @Override
    public void decodeQrcode(String qrcode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().decodeQrCode(qrcode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DecodeQrCodeResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(DecodeQrCodeResult data) {
                        mView.decodeQrCodeResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 农场主中心排行进度
     */
    @Override
    public void queryFramerCenterRankIndex(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryFramerCenterRankIndex(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FramerCenterRankIndexBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(FramerCenterRankIndexBean data) {
                        mView.showFramerCenterRankIndex(data);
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
