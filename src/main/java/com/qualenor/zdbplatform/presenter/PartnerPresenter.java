/*
 * Fetches a user's profile, partner details, profit figures and order counts from the remote API
 * and hands each result to the bound view. Every query follows the same path: the request
 * observable from HttpUtil runs on a new thread, its result arrives on the Android main thread,
 * and its subscription is kept in mSubscription. Only getPersonalInfo does more than forward the
 * result, because it first writes the user data to local storage through MyDbHelper. unsubscribe
 * releases the view and cancels the requests still being tracked.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.PartnerContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerRecommandCustomer.PartnerRecommandCustomerContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerprofit.ProfitContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PartnerPresenter implements PartnerContract.presenter {

    /**
     * Receives every successful result; set once by the constructor and set to null by
     * unsubscribe.
     */
    PartnerContract.view mView;
    /**
     * Holds the subscription of each request so that all of them can be cancelled together in
     * unsubscribe.
     */
    CompositeSubscription mSubscription;

    public PartnerPresenter(PartnerContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getPersonalInfo(String userId) {
        // subscribeOn(newThread) gives each request its own background thread, and
        // observeOn(mainThread) moves the callbacks onto the UI thread so the view methods can
        // touch widgets directly.
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // The payload is unwrapped from the response and saved through a fresh
                        // MyDbHelper before showData runs, so the stored copy is written before
                        // the view is updated.
                        com.qualenor.zdbplatform.bean.userinfo.UserInfoData userInfo = data.getContent();
                        MyDbHelper myDbHelper = new MyDbHelper();
                        myDbHelper.saveUserInfo(userInfo);
                        mView.showData(userInfo);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void queryPartnerInfo(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryPartnerInfo(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerInfoContent>() {
                    @Override
                    public void onCompleted() {

                    }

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
    public void queryProfit(String partnerId, final String flag) {
        // flag is declared final so the anonymous observer can capture it and hand it back with
        // the result, letting showProfit match each answer to the flag it was requested with.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryProfit(partnerId,flag)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfitContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ProfitContent object) {
                        mView.showProfit(object,flag);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryOrderCount(String partnerId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryOrderCount(partnerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerRecommandCustomerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerRecommandCustomerContent object) {
                        mView.showOrderCount(object);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is released first so this presenter no longer holds on to it once the screen
        // goes away.
        mView = null;
        // hasSubscriptions is true only while the composite still tracks at least one
        // subscription; in that case unsubscribe cancels them all and closes the composite, so any
        // subscription added afterwards is cancelled as soon as it is added.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

}
