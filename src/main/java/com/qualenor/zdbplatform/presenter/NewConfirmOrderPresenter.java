/*
 * Drives an order confirmation screen. It loads the user's address list, starts or joins an
 * activity group, requests the order and queries prices. Each request method builds its call on
 * the shared HttpUtil client and runs it on a new background thread. It then passes the single
 * result to one view callback on the Android main thread. Failures in every request are only
 * logged and never reach the view. All subscriptions sit in one composite, and unsubscribe ends it
 * together with the view reference.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.newproductdetail.PinTuanResultContent;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.contract.NewConfirmOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewConfirmOrderPresenter implements NewConfirmOrderContract.presenter {
    NewConfirmOrderContract.view mView;
    CompositeSubscription mSubscription;

    public NewConfirmOrderPresenter(NewConfirmOrderContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryAddress(String userid, String currentPage) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .queryAddress(userid, currentPage)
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
        mSubscription.add(subscribe);
    }

    /**
     * startActivityGroup and joinCollage both receive a PinTuanResultContent but report it through
     * separate view callbacks. This lets the view tell a started group from a joined one.
     */
    @Override
    public void startActivityGroup(HashMap<String, String> startGroupParamMap) {
        // The map goes to startActivityGroup as given; the presenter neither checks nor edits it.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .startActivityGroup(startGroupParamMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PinTuanResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(PinTuanResultContent o) {
                        mView.showStartActivityGroupResult(o);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void joinCollage(HashMap<String, String> joinGroupParamMap) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .joinActivityGroup(joinGroupParamMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PinTuanResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(PinTuanResultContent o) {
                        mView.showJoinResult(o);
                    }
                });
        mSubscription.add(subscribe);
    }

    /**
     * getOrder takes a raw Map, so key and value types are not checked here. Whatever the caller
     * puts in is forwarded to the request.
     */
    @Override
    public void getOrder(Map map) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getOrder(map)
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
                    public void onNext(OfficalServiceBookResultBean officalServiceBookResultBean) {
                        mView.showOrder(officalServiceBookResultBean);
                    }
                });
        mSubscription.add(subscribe);
    }

    /**
     * queryActivityPrice and queryPrice call different endpoints, queryActivityParamsPrice and
     * queryParamsPrice. Yet both deliver their ParamsPriceContent to showActivityPrice, so the
     * callback alone does not show which query answered.
     */
    @Override
    public void queryActivityPrice(HashMap<String, String> map) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .queryActivityParamsPrice(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParamsPriceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ParamsPriceContent obj) {
                        mView.showActivityPrice(obj);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void queryPrice(HashMap<String, String> prodParamsMap) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .queryParamsPrice(prodParamsMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParamsPriceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ParamsPriceContent o) {
                        // The same view callback as the activity price query; a view that needs to
                        // tell them apart must track which query it made last.
                        mView.showActivityPrice(o);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // The view is dropped before cancelling. Cancelled subscriptions deliver nothing more, so
        // no callback reaches the null view.
        mView = null;
        // After this, the composite cancels any request added to it, so requests started later do
        // not run to the view. If nothing was ever added, the composite is left untouched and
        // stays usable.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
