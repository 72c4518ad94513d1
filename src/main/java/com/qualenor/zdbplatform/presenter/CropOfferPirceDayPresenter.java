/*
 * Loads data for daily crop offer prices. It fetches top data as RollMsgContent, fetches a list
 * filtered by caller-supplied parameters, and checks whether a user is an offer-price provider. It
 * also lets a user set a reliability value on a collected entry. Each call runs its request on a
 * new thread, delivers to the view on the main thread and adds its Subscription to mSubscription.
 * The calls are independent and share only mView and that set, and because unsubscribe is empty,
 * stored requests are never cancelled here.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop_price_day.CropOfferPriceDayContent;
import com.qualenor.zdbplatform.bean.offer_price_rollmsg.RollMsgContent;
import com.qualenor.zdbplatform.contract.CropOfferPirceDayContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CropOfferPirceDayPresenter implements CropOfferPirceDayContract.Presenter {

    CropOfferPirceDayContract.View mView;
    /**
     * Every request this presenter makes ends up in this set.
     */
    CompositeSubscription mSubscription;

    public CropOfferPirceDayPresenter(CropOfferPirceDayContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryData() {
        // queryTopData takes no arguments, and its failures are only logged.
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryTopData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RollMsgContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(RollMsgContent data) {
                        mView.showData(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void queryList(HashMap<String, Object> params) {
        // params is passed to the request unchanged, so its keys are whatever the caller puts in
        // the map, and the presenter adds none of its own.
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryCropOfferPriceDay(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropOfferPriceDayContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(CropOfferPriceDayContent list) {
                        mView.showList(list);
                    }
                });
        mSubscription.add(subscribe);
    }

    /**
     * reliability is handed back unchanged with the result, so the view knows which value the
     * response belongs to.
     */
    @Override
    public void modify(String userId, String collectId, String reliability) {
        // The three strings are passed in the order userId, collectId, reliability.
        Subscription subscribe = HttpUtil.getInstance().getRequest().modifyBaoJiaQuality(userId, collectId, reliability)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is not told, so it never receives this reliability
                        // value back.
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Common data) {
                        // reliability is captured by the anonymous observer, so it must stay
                        // effectively final. Each modify call captures its own value, so two
                        // overlapping calls each report their own value, for example "1" and "3".
                        mView.showModifyResult(data, reliability);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void queryIsProvider(String userId) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryIsOfferPriceProdiver(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferPriceProviderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only query here whose failure reaches the view, through
                        // showError in addition to the log.
                        Log.d("TAG", "onError: ===" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(OfferPriceProviderBean data) {
                        mView.showIsProvider(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    /**
     * Empty, so requests already added to mSubscription run to completion and still call mView.
     */
    @Override
    public void unsubscribe() {

    }
}
