/*
 * Backs the landlord loan flow with three requests: reading the loan record for a user, committing
 * a loan form, and posting share statistics. Each one runs on a new background thread, returns on
 * the Android main thread and forwards its result to one view method, and all subscriptions are
 * pooled in one CompositeSubscription. unsubscribe detaches the view and closes that pool, which
 * ends this presenter's useful life.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.contract.LandLordLoanContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LandLordLoanPresenter implements LandLordLoanContract.presenter {
    LandLordLoanContract.view mView;
    CompositeSubscription mSubscription;

    public LandLordLoanPresenter(LandLordLoanContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryLoanResult(String userid) {
        // A failed request gives the view no callback. The same holds for getshare; a failed
        // commitLoan goes to showCommitError.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryPlantLoan(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoanContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoanContent loanContent) {
                        mView.showLoanResult(loanContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitLoan(HashMap<String, String> map) {
        // The map goes to the request unchanged; a success calls showCommitResult with the
        // response body.
        Subscription subscription = HttpUtil.getInstance().getRequest().commitPlantLoan(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showCommitResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // The response is typed as Object, so the view receives whatever the client produced, with
        // no conversion here.
        Subscription subscription = HttpUtil.getInstance().getRequest().share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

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
    public void unsubscribe() {
        // Dropping the view first means this presenter holds no reference to the screen once it is
        // torn down.
        mView = null;
        // When nothing is held the composite is left open. Otherwise unsubscribe, unlike clear,
        // closes it for good: RxJava unsubscribes any subscription added to it later at once, so a
        // request started after this call never reaches its observer.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
