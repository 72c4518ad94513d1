/*
 * Loads the data for a partner product screen: product listings, per-type prices, the user's
 * address list and newer product content, each delivered to the view on the main thread. Every
 * call builds a request from HttpUtil, runs it on a new thread and adds its subscription to
 * mSubscription. getProductDetail also reads the current username from MoveHelper at call time.
 * unsubscribe clears the composite without closing it and keeps the view, so the presenter can
 * still issue requests afterwards.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeBean;
import com.qualenor.zdbplatform.contract.PartnerProductDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PartnerProductDetailPresenter implements PartnerProductDetailContract.presenter {

    PartnerProductDetailContract.view mView;
    CompositeSubscription mSubscription;


    public PartnerProductDetailPresenter(PartnerProductDetailContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getProductDetail(String cityid, String productid,String intoType) {
        // The username is read from the MoveHelper singleton when the call is made, not passed in,
        // and is sent as the third request argument between productid and intoType.
        Subscription subscription = HttpUtil.getInstance().getRequest().getProductList(cityid, productid, MoveHelper.getInstance().getUsername(), intoType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged under the tag TAG and no view callback runs, so
                        // the screen keeps whatever it showed before.
                        Log.d("TAG", "getProductDetail: ==" + e);
                    }

                    @Override
                    public void onNext(ProductDetailList productDetailContent) {
                        Log.d("TAG", "onNext: ==" + productDetailContent.getInfo());
                        // The whole list object goes to the view; getInfo is read here only for
                        // the log line.
                        mView.showDetail(productDetailContent);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getProductTypeMoney(String product_id, String cityid, String discountType) {
        // Arguments are forwarded in the same order the method receives them: product id, city id,
        // discount type.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getProductTypeMoney(product_id, cityid,discountType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ProductTypeBean productTypeBean) {
                        // Only the content part of the bean reaches the view, not the outer
                        // response object.
                        mView.showProductTypeMoney(productTypeBean.getContent());
                    }
                });

        mSubscription.add(subscription);

    }

    @Override
    public void getProductTranMoney(String productid, String areaid, String temid) {

    }

    @Override
    public void queryAddress(String userid, String currentPage) {
        // currentPage is passed through as a string, so any paging arithmetic is left to the
        // caller.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryAddress(userid, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(AddressList o) {
                        mView.showAddressResult(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getProductNew(String productid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getProductContentNew(productid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductDetailBeanNew>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ProductDetailBeanNew beanNew) {
                        mView.showProductContentNew(beanNew);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear cancels all pending requests but leaves the composite open, so later calls still
        // work, and mView is not set to null here.
        mSubscription.clear();
    }
}
