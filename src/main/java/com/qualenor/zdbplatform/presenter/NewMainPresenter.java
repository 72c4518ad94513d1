package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.recommandtype.RecommandTypeList;
import com.qualenor.zdbplatform.contract.NewMainContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 首页(旧版)：推荐分类、首页各区域数据、商品列表和各位置的 banner。
 * 同一类型的数据按请求的位置交给页面不同的方法。
 */
public class NewMainPresenter implements NewMainContract.presenter {
    private static final String TAG = "NewMainPresenter";
    private NewMainContract.view mView;
    private CompositeSubscription mSubscription;

    public NewMainPresenter(NewMainContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getRecommandType(String f_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getRecommandTypeList(f_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommandTypeList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(RecommandTypeList data) {
                        mView.showRecommandType(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * HOME_AREA_THREE、HOME_AREA_FOUR、HOME_PRODUCT_AND_TYPE 分别显示在三图区、四图区和底部分类商品，其它位置交给 showIndexData。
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
                            case "HOME_PRODUCT_AND_TYPE":
                                mView.showIndexBottomData(data);
                                break;
                            default:
                                mView.showIndexData(data);
                                break;
                        }
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数依次为城市 id、分类 id 和页码。
     */
    @Override
    public void getProductList(String category_id, String page, String pageSize) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getproductList2(category_id, page, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ProductList data) {
                        mView.showProductList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 按图片位置交给页面：1 顶部轮播，2 土地流转，8、9 两组图片，10 四宫格，其它(7)为中部背景图。
     */
    @Override
    public void getBannerMiddle(String rotation_type, final String image_position) {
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
                        switch (image_position) {
                            case "1":
                                mView.showBannerTop(data);
                                break;
                            case "2":
                                mView.showLandRent(data);
                                break;
                            case "8":
                                mView.showBanner2(data);
                                break;
                            case "9":
                                mView.showBanner1(data);
                                break;
                            case "10":
                                mView.showBannerNewFour(data);
                                break;
                            default:
                                mView.showBannerMiddle(data);
                                break;
                        }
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
