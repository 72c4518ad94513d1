/*
 * Feeds the land rent screen with two lists: loan purchase data for a user and a page of rent
 * persons added by a user. Both requests run on a new thread, deliver to the Android main thread
 * and are tracked in one CompositeSubscription. Errors are only logged, so the view is called on
 * success alone. unsubscribe drops the view and closes the pool.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonContent;
import com.qualenor.zdbplatform.bean.landrentbean.LoanPurchaseContent;
import com.qualenor.zdbplatform.contract.LandRentContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LandRentPresenter implements LandRentContract.Presenter {
    LandRentContract.view mView;
    CompositeSubscription mSubscription;

    public LandRentPresenter(LandRentContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getLoanPurchase(String userid) {
        // The user id goes to the request as given and the response body passes straight to
        // showLoanPurchase.
        Subscription subscription = HttpUtil.getInstance().getRequest().getLoanPurchase(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoanPurchaseContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(LoanPurchaseContent loanPurchaseContent) {
                        mView.showLoanPurchase(loanPurchaseContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getLandRentPersonList(String add_userid, String pageNum) {
        // add_userid and pageNum are passed through as strings; the presenter keeps no page
        // counter, so each call fetches exactly the page it is given.
        Subscription subscription = HttpUtil.getInstance().getRequest().getPersonList(add_userid, pageNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LandRentPersonContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(LandRentPersonContent landRentPersonContent) {
                        mView.showLandRentPersonList(landRentPersonContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clearing the view first leaves the presenter without a reference to the screen once it
        // is torn down.
        mView = null;
        // If no subscription is held the composite stays open; otherwise it is closed for good and
        // later additions are unsubscribed at once.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
