/*
 * Loads product detail, new product content, address pages and a transport money figure for a
 * view, handing each result to one show method. Every request's Subscription goes into a shared
 * CompositeSubscription. All requests except the transport money one run on a new thread and
 * report on the main thread. unsubscribe clears the composite rather than closing it, so the
 * presenter can issue new requests after it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.contract.ProductImageContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductImagePresenter implements ProductImageContract.Presenter {

    ProductImageContract.View mView;
    CompositeSubscription mSubscription;

    public ProductImagePresenter(ProductImageContract.View mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryProductDetail(String productid,String username) {
        // Builds the request from the product id, the username held by the MoveHelper singleton
        // and the caller's username, in that order, so two usernames from different sources travel
        // together.
        Subscription subsription = HttpUtil.getInstance()
                .getRequest()
                .getProductListNew(productid,
                        MoveHelper.getInstance().getUsername(),username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "getProductDetail: ==" + e);
                    }

                    @Override
                    public void onNext(ProductDetailList productDetailContent) {
                        // Logs the info field before handing the list to the view, so a null list
                        // would fail here before the view is reached.
                        Log.d("TAG", "onNext: ==" + productDetailContent.getInfo());
                        mView.showProductDeatil(productDetailContent);
                    }
                });
        mSubscription.add(subsription);
    }

    @Override
    public void getProductNew(String productid) {
        Subscription subscription=HttpUtil.getInstance()
                .getRequest()
                .getProductContentNew(productid)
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
    public void queryAddress(String userid, String currentPage) {
        // Fetches one page of the user's addresses. currentPage is passed unchanged, and the
        // result goes straight to showAddressResult.
        Subscription subsription=HttpUtil.getInstance().getRequest().queryAddress(userid,currentPage)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(AddressList o) {
                        mView.showAddressResult(o);
                    }
                });
        mSubscription.add(subsription);
    }

    @Override
    public void getProductTranMoney(String userid, String levelid, String productid) {
        // No subscribeOn or observeOn is applied. Unless the Observable from getRequest sets its
        // own scheduler, the call is made on the calling thread, and showProductTransMoney runs on
        // whichever thread the result is emitted on.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getProductTransMoney(userid, levelid, productid)
                .subscribe(new Observer<ProductTransMoneyContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is dropped with no log and no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ProductTransMoneyContent o) {
                        mView.showProductTransMoney(o);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes and removes every tracked request but leaves the composite usable.
        // mView is kept as well, so the view must stay valid for as long as the presenter is
        // reused.
        mSubscription.clear();
    }
}
