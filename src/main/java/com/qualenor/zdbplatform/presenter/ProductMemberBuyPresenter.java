/*
 * Fetches the data a member purchase screen needs: activity products, a time value, a second-kill
 * list, partner info, share statistics and share picture info. Each method builds one request
 * through the HttpUtil singleton, runs it on a new thread, returns to the main thread, calls a
 * single view method with the result and records the Subscription in the shared composite. No
 * method reads another's result, so they can be called in any order or in parallel.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.product_member_buy.SecondKillBean;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.contract.ProductMemberBuyContract;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductMemberBuyPresenter implements ProductMemberBuyContract.presenter {
    /**
     * Receives every result; set only by the constructor.
     */
    ProductMemberBuyContract.view mView;
    /**
     * Collects the Subscription of every request this presenter starts.
     */
    CompositeSubscription mSubscription;

    public ProductMemberBuyPresenter(ProductMemberBuyContract.view mView) {
        this.mView = mView;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryActivityInfo(String act_id, String userid) {
        // Loads the products for one activity id on behalf of the given user; the whole content
        // object goes to showActivityInfo.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getDoubleProduct(act_id, userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, so the view keeps its earlier state.
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ProductContent o) {
                        mView.showActivityInfo(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryTime() {
        // Takes no arguments, so the result depends only on what the request returns at that
        // moment.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .queryTime()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TimeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(TimeBean o) {
                        mView.showTimeResult(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void querySecondKill() {

        // Also takes no arguments; the second-kill bean is passed to the view unchanged.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .querySecondKill()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SecondKillBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(SecondKillBean o) {
                        mView.showSecondKill(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPartnerInfo(String userid) {
        // Loads partner info for one user id.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .queryPartnerInfo(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerInfoContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is dropped with no log and no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerInfoContent object) {
                        mView.showPartnerInfo(object);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // Sends share statistics with the caller's map. Unlike some other share calls in this
        // document, a failure is logged here.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * Differs from getshare only by letter case. It takes a type id, fetches picture info and
     * passes it to shareTitle.
     */
    @Override
    public void getShare(String typeid) {
        Subscription subscription=HttpUtil.getInstance()
                .getRequest()
                .getPicInfo(typeid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is dropped silently, so shareTitle is never called for that
                    // request.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PictureInfo data) {
                        mView.shareTitle(data);
                    }
                });
        // Tracked like every other request so the composite holds all of them.
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
