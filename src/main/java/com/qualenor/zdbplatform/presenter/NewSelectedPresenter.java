package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.producttypr.ProductTypeList;
import com.qualenor.zdbplatform.bean.testbean.ProductTypeContent;
import com.qualenor.zdbplatform.bean.testcustom.NonProductDetailBean;
import com.qualenor.zdbplatform.contract.NewSelectedContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 精选商品：商品分类、分类下的商品列表、活动商品详情和普通商品详情(规格价格)。
 */
public class NewSelectedPresenter implements NewSelectedContract.presenter {
    private static final String TAG = "NewSelectedPresenter";
    private NewSelectedContract.view mView;
    private CompositeSubscription mSubscription;

    public NewSelectedPresenter(NewSelectedContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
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
                        mView.showError();
                    }

                    @Override
                    public void onNext(ProductList data) {
                        mView.showProductList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数依次为城市 id、分类 id、页码和是否套餐(product_ismeal)。
     */
    @Override
    public void getProductList(String category_id, String page, String pageSize, String product_type_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getproductList2(category_id, page, pageSize, product_type_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(ProductList data) {
                        mView.showProductList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getProductType(String category_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getProductTypeList(category_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductTypeList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(ProductTypeList data) {
                        mView.showProductType(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 活动商品详情，参数依次为城市 id 和活动商品 id。
     */
    @Override
    public void getProductDetail(String product_id, String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getActivityProductDeatil(product_id, user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewProductDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(NewProductDetailContent data) {
                        mView.showProductDetail(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 普通商品详情(含规格价格)，参数依次为城市 id 和商品 id。
     */
    @Override
    public void getProductTypeMoney(String product_id, String product_type_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryNonProduct(product_id, product_type_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NonProductDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(NonProductDetailBean data) {
                        mView.showProductTypeMoney(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getProductTypeNew() {
        Subscription subscription = HttpUtil.getInstance().getRequest().getProductTypeNewSelected()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductTypeContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(ProductTypeContent data) {
                        mView.showType(data);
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
