/*
 * Drives the landlord loan screen through four backend requests: reading the current loan record,
 * submitting an application, creating a loan from an application id and amount, and reading an id
 * result. Each call builds its request from the shared HttpUtil client, runs it on a fresh thread
 * from Schedulers.newThread, moves delivery to the Android main thread so the view can be touched,
 * and hands the response to one matching view method. Every subscription is added to one
 * CompositeSubscription, which is the only state the request methods share.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.createloan.CreateLoanContent;
import com.qualenor.zdbplatform.bean.createloan.IdResultList;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataContent;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.contract.LandLordBorrowMoneyContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LandLordBorrowMoneyPresenter implements LandLordBorrowMoneyContract.presenter {
    /**
     * Set once in the constructor; this class never replaces or clears it.
     */
    LandLordBorrowMoneyContract.view mView;
    /**
     * Created in the constructor so every request method can add to it from the first call.
     */
    CompositeSubscription mSubscription;

    public LandLordBorrowMoneyPresenter(LandLordBorrowMoneyContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getLoanResult(String userid) {
        // Only a successful response reaches the view; onError is empty, so a failed query gives
        // the screen no callback at all.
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
        // Registering the subscription lets unsubscribe cancel this request while it is still in
        // flight.
        mSubscription.add(subscription);
    }

    /**
     * The caller's tag is captured by the observer and handed back unchanged with the response, so
     * the view can tell which submission a result belongs to when it sends more than one.
     */
    @Override
    public void submitLoan(HashMap<String, String> map, int tag) {
        Subscription subscriptions = HttpUtil.getInstance().getRequest().submitPlantLoanNew(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineApplyDataContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is logged and also reported through showError, unlike the two
                        // query methods here, whose errors stay silent.
                        Log.d("TAG", "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(MachineApplyDataContent machineApplyDataContent) {
                        mView.showSubmitResult(machineApplyDataContent, tag);
                    }

                });
        mSubscription.add(subscriptions);
    }


    /**
     * Cancels the requests already started, so they no longer report to the view after this call.
     */
    @Override
    public void unsubscribe() {
        // clear unsubscribes and drops the held subscriptions but leaves the composite open, so a
        // request started after this call is still tracked and still reports to the view.
        mSubscription.clear();
    }

    /**
     * The application id and amount go to the request as given; success calls showCreateInfo,
     * while a failure is only logged, so the view hears nothing.
     */
    @Override
    public void createLoan(String apply_data_id, String quto) {
        Subscription subscriptions = HttpUtil.getInstance().getRequest().createPlantLoan(apply_data_id, quto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateLoanContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(CreateLoanContent o) {
                        mView.showCreateInfo(o);
                    }
                });
        mSubscription.add(subscriptions);

    }

    @Override
    public void getIdResult(String user_id) {
        // Follows the same path as getLoanResult: a success passes the list to showIdResult and
        // errors are dropped.
        Subscription subscription = HttpUtil.getInstance().getRequest().getIDResult(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IdResultList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(IdResultList idResultList) {
                        mView.showIdResult(idResultList);
                    }
                });
        mSubscription.add(subscription);
    }
}
