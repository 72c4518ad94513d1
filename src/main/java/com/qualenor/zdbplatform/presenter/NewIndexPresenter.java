/*
 * Fetches the data for a home screen (grain prices, grain news, product lists, index data, user
 * info, price-subscription state, banners and a loan-dialog flag) and hands each result to the
 * view. Every request method follows the same path: it asks HttpUtil's shared request API for an
 * Observable, runs the call on a fresh background thread, moves delivery to the Android main
 * thread, and passes onNext results to one matching view method. Two fields are shared by all
 * calls: mView, which receives results, and mSubscription, which holds every request. Call
 * unsubscribe last; it drops the view and cancels all requests still pending.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.grain_price.GrainPriceContent;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsContent;
import com.qualenor.zdbplatform.bean.subscribegrainnews.SubscribeGrainNewsContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.NewIndexContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewIndexPresenter implements NewIndexContract.presenter {

    /**
     * Observer callbacks read this field at delivery time rather than capturing a copy, so
     * whatever it holds when a response arrives is the view that receives it.
     */
    NewIndexContract.view mView;
    /**
     * Collects the Subscription of every request so unsubscribe can cancel them together.
     */
    CompositeSubscription mSubscription;

    public NewIndexPresenter(NewIndexContract.view view) {
        this.mView = view;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void getGrainPrice(String grain_province, String grain_city, String grain_county) {
        // subscribeOn(Schedulers.newThread()) starts a new thread for each call, and
        // observeOn(mainThread) lets the view touch UI widgets. onCompleted needs no work because
        // results are handled in onNext.
        Subscription subscription = HttpUtil.getInstance().getRequest().getGrainPrice(grain_province, grain_city, grain_county)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GrainPriceContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                        // Failures are logged and reported through the generic showError.
                        mView.showError();
                    }

                    @Override
                    public void onNext(GrainPriceContent grainPriceContent) {
                        mView.showGrainPrice(grainPriceContent);
                    }
                });
        // Registering the request lets unsubscribe cancel it if the screen goes away before the
        // response arrives.
        mSubscription.add(subscription);
    }

    @Override
    public void getGrainNews(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getGrainNews(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RecommandNewsContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG11", "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(RecommandNewsContent recommandNewsBean) {
                        // Only the content part of the response is forwarded, whereas
                        // getGrainPrice forwards the whole response object.
                        mView.showGrainNews(recommandNewsBean.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getProductList(String city_id, String type_id, String currentpage) {
        // The fourth argument to getproductList2 is always an empty string from this presenter.
        Subscription subscription = HttpUtil.getInstance().getRequest().getproductList2(city_id, type_id, currentpage, "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProductList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAGNext", "onError: ==" + e);
                        mView.showError();

                    }

                    @Override
                    public void onNext(ProductList data) {
                        // If getList() returns null, this line throws. RxJava 1's safe subscriber
                        // then routes the exception to onError, so the view gets showError and
                        // showProductList is never called.
                        Log.d("TAGNext", "onNext: ===" + data.getList().size());
                        mView.showProductList(data);
                    }
                });


        mSubscription.add(subscription);
    }

    @Override
    public void getIndexData(String pos, final String from) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getIndexData(pos)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewIndexDataContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed index request gives the view no callback at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(NewIndexDataContent content) {
                        mView.showIndexData(content,from);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String username) {

        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // Only the content payload is passed on, so the view never sees the
                        // wrapper bean.
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void subscibeGrainPrice(HashMap<String, String> map) {
        // The caller's map is handed to the request API as is, so this presenter adds or checks no
        // keys.
        Subscription subscription = HttpUtil.getInstance().getRequest().SubscribeGrainPrice(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.showError();
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Common common) {
                        // The whole Common result is forwarded, and the view decides from it
                        // whether the subscription succeeded.
                        mView.showSubscribeResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void querySubscribeStatus(String userid, String subType) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryGrainPriceStatus(userid, subType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SubscribeGrainNewsContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(SubscribeGrainNewsContent content) {
                        // The status content goes to the view unchanged, and a failure goes to
                        // showError, just as in the other subscription call.
                        mView.showQuerySubScribeResult(content);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getBannerInfo(String userIdentity, String bannerType) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getBanner(userIdentity, bannerType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ImageInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Banner failures are silent, so the view keeps whatever banner it already
                    // shows.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ImageInfo data) {
                        mView.showBannerInfo(data);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void isShowAlertDialog(String typeId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().isShowDiaLog(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoanAlertDialogBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged under the "machine" tag. Neither showError nor
                        // showLoanAlertDialog is called, so no dialog appears.
                        Log.e("machine", "onError: " + e);
                    }

                    @Override
                    public void onNext(LoanAlertDialogBean data) {

                        // The view decides from the returned bean whether to show the dialog.
                        mView.showLoanAlertDialog(data);
                    }
                });
        mSubscription.add(subscription);
    }


    @Override
    public void unsubscribe() {
        // The view reference is cleared before requests are cancelled. The hasSubscriptions check
        // skips unsubscribing when nothing was ever added. Once the composite has been
        // unsubscribed, RxJava 1 cancels any Subscription added to it later right away, so
        // requests made after that never deliver.
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
