/*
 * Drives a booking screen for an official service. It loads the user's profile, addresses, bean
 * balance, partner status, parameter-based prices and logistics data, runs a price calculation and
 * finally submits the order. Every call goes through the shared HTTP client on a new thread and
 * reports its reply to one view method on the main thread, while its subscription joins a single
 * composite. unsubscribe ends the presenter's working life by dropping the view and unsubscribing
 * that composite. Only order submission tells the view about a failure; the other requests either
 * log it or ignore it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.OfficalServiceBookContract;
import com.qualenor.zdbplatform.ui.partner.bean.queryinfo.PartnerPayedContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OfficalServiceBookPresenter implements OfficalServiceBookContract.presenter {
    /**
     * One composite holds every request; once it has been unsubscribed it rejects new work,
     * because an unsubscribed CompositeSubscription cancels anything added to it at once.
     */
    private CompositeSubscription mSubscription;
    private OfficalServiceBookContract.view mView;

    /**
     * Creating the composite in the constructor means each presenter instance tracks only its own
     * requests.
     */
    public OfficalServiceBookPresenter(OfficalServiceBookContract.view view) {
        mSubscription = new CompositeSubscription();
        this.mView = view;
    }


    @Override
    public void unsubscribe() {
        // The view is dropped first, so the presenter no longer keeps the screen reachable after
        // this call.
        mView = null;
        // If nothing was ever added, the composite is left open and requests started later still
        // run; once anything was added, it is unsubscribed for good and any later request is
        // cancelled as soon as it is added.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getOrder(Map map) {
        // The raw Map holds the order fields the caller collected and goes to the request as is.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getOrder(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficalServiceBookResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                        // Order submission is the one request here whose failure the view hears
                        // about, through showCommitError.
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(OfficalServiceBookResultBean bean) {
                        mView.showOrder(bean);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String username) {
        // Looks up the profile by username rather than by user id, unlike the other queries here.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getUserInfo(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures loading the profile are silent, and showUserInfo is simply never
                    // called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        // Only the inner content of the response wrapper goes to the view, not the
                        // wrapper itself.
                        UserInfoData content = bean.getContent();
                        mView.showUserInfo(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryAddress(String userid, String currentPage) {
        // userid and currentPage are forwarded unchanged as strings, and the whole AddressList
        // reply goes to the view.
        Subscription subscription = HttpUtil.getInstance().getRequest()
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
                    public void onNext(AddressList addressList) {
                        mView.showAddressResult(addressList);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryParamsPrice(HashMap<String, String> queryPriceParams) {
        // The caller builds the parameter map, and the reply reaches showParamsPrice as a
        // ParamsPriceContent without any inspection here.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryParamsPrice(queryPriceParams)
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
                    public void onNext(ParamsPriceContent paramsPriceContent) {
                        mView.showParamsPrice(paramsPriceContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getGoldenBalance(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getGoldenBeanBalance(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoldenBalanceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Balance errors are dropped with no log, and the view gets no call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GoldenBalanceContent goldenBalanceContent) {
                        mView.showGoldenBalance(goldenBalanceContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getProductLogist(HashMap<String, Object> map) {
        // The reply type is the generic Common, so the view must read any payload or status from
        // it itself; errors here are also dropped silently.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryProductLogist(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common content) {
                        mView.showProductLogist(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryPartnerStatusAfterPayed(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryPartnerStautasAfterPayed(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerPayedContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(PartnerPayedContent partnerStatusContent) {
                        mView.showPartnerStatusAfterPayed(partnerStatusContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void productCalcultor(HashMap<String, Object> map) {

        // Shares the OfficalServiceBookResultBean reply type with getOrder but uses a different
        // request and view method, and a failure here is only logged rather than shown through
        // showCommitError.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .buyProductCalculator(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficalServiceBookResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(OfficalServiceBookResultBean bean) {
                        mView.showProductCalculatorResult(bean);
                    }
                });
        mSubscription.add(subscription);
    }
}
