/*
 * Confirms a custom meal order: it loads the user's addresses and submits the purchase either as a
 * JSON body or as a map of values, passing each response to the view. Every method follows the
 * same path. The request object from HttpUtil's singleton returns an Observable that runs on a new
 * thread, results are observed on the Android main thread, and the resulting Subscription is
 * stored in mSubscription. unsubscribe clears that composite, and because clear keeps it usable,
 * later calls still work. Both purchase paths report to the same showBuyResult callback.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.contract.ConfirmCustomMealContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmCustomMealPresenter implements ConfirmCustomMealContract.presenter {
    ConfirmCustomMealContract.view mView;
    /**
     * Holds every in-flight request so that unsubscribe can cancel them together.
     */
    CompositeSubscription mSubscription;

    public ConfirmCustomMealPresenter(ConfirmCustomMealContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void queryAddress(String userid, String currentPage) {
        // currentPage is passed through untouched as a String, and paging is left to the caller. A
        // failure is only logged, so the view gets no address callback on error.
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryAddress(userid, currentPage)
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
                    public void onNext(AddressList addressList) {

                        mView.showAddressResult(addressList);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void buyCustomMeal(String json) {
        // The string is sent without being parsed, so the caller must build valid JSON. For json
        // {"id":1} the body is those 8 characters, encoded as UTF-8 and tagged application/json;
        // charset=utf-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Subscription subscribe = HttpUtil.getInstance().getRequest().buyCustomMeal(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficalServiceBookResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(OfficalServiceBookResultBean presaleNav) {
                        mView.showBuyResult(presaleNav);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void buyCustomMealByurl(HashMap<String, Object> data) {
        // Sends the map as-is through buyCustomMealByUrl instead of a JSON body. The response goes
        // to the same showBuyResult as buyCustomMeal, so the view cannot tell which path produced
        // it.
        Subscription subscribe = HttpUtil.getInstance().getRequest().buyCustomMealByUrl(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficalServiceBookResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(OfficalServiceBookResultBean presaleNav) {
                        mView.showBuyResult(presaleNav);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // clear cancels the stored requests but still lets new ones be added afterwards. mView is
        // kept, so the presenter can be reused after this call.
        mSubscription.clear();

    }
}
