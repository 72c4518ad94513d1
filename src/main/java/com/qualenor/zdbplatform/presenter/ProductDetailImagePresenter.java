/*
 * Serves a product-detail view: it loads the product and the user's profile, saves and lists
 * addresses, runs submit and queryYuYue, posts a callback request, records share statistics and
 * fetches share picture data. Every method builds its request from HttpUtil, runs it on a new
 * background thread and delivers the reply on the Android main thread. It then passes the result
 * to one view method and adds the Subscription to mSubscription. Only saveAddress and submit
 * report failures to the view; the other requests either log the error or ignore it. unsubscribe
 * clears the composite rather than unsubscribing it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ProductDetailImageContract;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductDetailImagePresenter implements ProductDetailImageContract.presenter {
    /**
     * Package-private fields. unsubscribe below leaves mView set, so the view stays referenced for
     * the presenter's lifetime.
     */
    ProductDetailImageContract.view mView;
    CompositeSubscription mSubscription;
    public ProductDetailImagePresenter(ProductDetailImageContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getProductDetail(String city_id, String activity_product_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getActivityProductDeatil(city_id,activity_product_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewProductDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The product request only logs its error. The view is not told, so
                        // showProductDetail is never called for that request.
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(NewProductDetailContent o) {
                        mView.showProductDetail(o);
                    }
                });
        // Each call adds a new subscription, and the composite keeps it until unsubscribe calls
        // clear(), even after the request finishes.
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // User-info failures are ignored.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        UserInfoData userInfoData = data.getContent();
                        mView.showUserInfo(userInfoData);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void saveAddress(HashMap<String, String> map) {
        // The saveAddress result goes to showSaveResult. A failure goes to showSaveError.
        Subscription subscription = HttpUtil.getInstance().getRequest().saveAddress(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddAddressBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                        mView.showSaveError();
                    }

                    @Override
                    public void onNext(AddAddressBean commonBean) {
                        mView.showSaveResult(commonBean);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void submit(HashMap<String, String> map) {
        // The form map goes to submitLandlordDouble unchanged. Success goes to showSubmitResult
        // and failure to showSubmitError.
        Subscription subscription = HttpUtil.getInstance().getRequest().submitLandlordDouble(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitFirstResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                        mView.showSubmitError();
                    }

                    @Override
                    public void onNext(SubmitFirstResultContent o) {
                        mView.showSubmitResult(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryYuYue(String user_id) {
        // Returns the same SubmitFirstResultContent type as submit, so the view can show a fresh
        // submission and a queried one with similar code. Errors here are only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryMyLandlordDouble(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitFirstResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(SubmitFirstResultContent submitFirstResultBean) {
                        // The query reply goes to showQueryYuyueResult, separate from
                        // showSubmitResult, so the view can handle the two differently.
                        mView.showQueryYuyueResult(submitFirstResultBean);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void submitcallback(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().submitCallBack(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===="+e);
                    }

                    @Override
                    public void onNext(Common o) {
                        // The request map is passed back with the reply because the anonymous
                        // Observer captures it, which lets the view match the reply to the values
                        // it sent. Capture requires the parameter to be effectively final, so
                        // reassigning map in this method would not compile.
                        mView.showCallBack(o,map);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * Differs from getShare below only by letter case. This one posts share statistics from an
     * Object-valued map and passes the untyped reply to showShareResult.
     */
    @Override
    public void getshare(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failure is silent for both share calls.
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
    public void getShare(String typeId) {
        // Looks up PictureInfo for typeId and hands it to shareTitle unchanged.
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PictureInfo data) {
                        mView.shareTitle(data);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void queryAddress(String user_id, String currentPage) {
        // currentPage is sent as the caller gives it. This presenter keeps no paging state, so the
        // caller tracks which page it asked for.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryAddress(user_id,currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged; showAddressResult is not called on failure.
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(AddressList o) {
                        mView.showAddressResult(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every pending request but, unlike unsubscribe(), leaves the
        // composite usable. Requests started after this call still run and deliver to mView, which
        // is not cleared here.
        mSubscription.clear();
    }
}
