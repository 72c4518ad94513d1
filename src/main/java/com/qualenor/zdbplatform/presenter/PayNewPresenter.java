/*
 * Runs the payment flows of a checkout screen: listing bound bank cards, preparing deposit,
 * large-deposit, work-fee and loan payments, submitting payment data through two strategies,
 * confirming a payment with an SMS code, resending that code and querying the payment result. Each
 * method sends one request on a new thread, delivers the answer to a view callback on the main
 * thread and adds the subscription to mSubscription. Most failures go to showCommitError;
 * resendPayMessage has its own error callback, while getBindBank, queryPayResult and
 * getPlantLoanPay give the view no failure callback. unsubscribe releases the view and cancels
 * every pending request.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.bindlistbean.APayResendMessageContent;
import com.qualenor.zdbplatform.bean.bindlistbean.BindBankContent;
import com.qualenor.zdbplatform.bean.createloan.WxPayLoanResultContent;
import com.qualenor.zdbplatform.bean.deposit_pay.DepositNew;
import com.qualenor.zdbplatform.bean.deposit_pay_big.BigDepositPay;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResultYp;
import com.qualenor.zdbplatform.bean.tonglainpayresult.QueryPayResult;
import com.qualenor.zdbplatform.bean.tonglainpayresult.TongLianPayContent;
import com.qualenor.zdbplatform.contract.PayNewContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PayNewPresenter implements PayNewContract.presenter {
    /**
     * Target of every callback below; null after unsubscribe.
     */
    PayNewContract.view mView;
    /**
     * Tracks all outstanding payment requests so that one unsubscribe call cancels them together.
     */
    CompositeSubscription mSubscription;

    public PayNewPresenter(PayNewContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getBindBank(String user_id) {
        // The bound-card list goes to showBindResult; a failure is only logged and no view method
        // runs.
        Subscription subscription = HttpUtil.getInstance().getRequest().getBindBanklist(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BindBankContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(BindBankContent content) {
                        mView.showBindResult(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getBigDemandPay(HashMap<String, String> bigDemand) {
        // The map is forwarded unchanged, so its keys must match what the large-deposit request
        // expects.
        Subscription subscription = HttpUtil.getInstance().getRequest().getBigDepositPay(bigDemand)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BigDepositPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(BigDepositPay data) {
                        mView.showBigDemandPayInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getWorkFeePay(HashMap<String, String> workFeeData) {
        // Work-fee and deposit payments share the DepositNew result type, but each goes to its own
        // view method, so the view tells them apart by which callback fires.
        Subscription subscription = HttpUtil.getInstance().getRequest().getWorkFeePay(workFeeData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DepositNew>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(DepositNew data) {
                        mView.showWorkFeePayInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getDepositWxPayInfo(HashMap<String, String> depositData) {
        // Same request shape as getWorkFeePay, but sent through getDepositPay and delivered to
        // showDepositWxInfo.
        Subscription subscription = HttpUtil.getInstance().getRequest().getDepositPay(depositData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DepositNew>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the stack trace is printed, and the view is told through
                        // showCommitError.
                        e.printStackTrace();
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(DepositNew data) {
                        mView.showDepositWxInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitPayInfoyP(HashMap<String, String> data) {
        // The two submit methods differ only in request and result type: this one uses
        // payMoneyStrategYp and PayResultYp and answers through showPayInfoYp.
        Subscription subscription = HttpUtil.getInstance().getRequest().payMoneyStrategYp(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayResultYp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                        // The error is logged and then reported through the shared
                        // showCommitError, the same callback commitPayInfo uses, so the callback
                        // alone does not tell the view which strategy failed.
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(PayResultYp data) {
                        mView.showPayInfoYp(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitPayInfo(HashMap<String, String> data) {
        // Submits through payStrategy, and a PayResult response goes to showPayInfo.
        Subscription subscription = HttpUtil.getInstance().getRequest().payStrategy(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(PayResult data) {
                        mView.showPayInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void requestPay(String paycode, String smscode) {
        // The same paycode is the key for requestPay, resendPayMessage and queryPayResult, so
        // callers keep it across these steps; here it is sent together with the SMS code.
        Subscription subscription = HttpUtil.getInstance().getRequest().requestpay(paycode, smscode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongLianPayContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(TongLianPayContent content) {
                        mView.requestPayResult(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void resendPayMessage(String paycode) {
        Subscription subscription = HttpUtil.getInstance().getRequest().resendMessage(paycode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APayResendMessageContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Resend failures have their own callback, kept apart from the
                        // showCommitError path used by payment submissions.
                        mView.showResendError();
                    }

                    @Override
                    public void onNext(APayResendMessageContent content) {
                        mView.showResendMessage(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryPayResult(String paycode) {
        // One query per call with no repeating inside; any polling has to come from the caller,
        // and a failure produces no view callback.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryPayResult(paycode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryPayResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QueryPayResult queryPayResult) {
                        mView.showQueryResult(queryPayResult);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getLoanPay(HashMap<String, String> map) {
        // preLoan and prePlantLoan both deliver WxPayLoanResultContent to showLonaInfo, so the
        // view cannot tell from the callback which one answered.
        Subscription subscription = HttpUtil.getInstance().getRequest().preLoan(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxPayLoanResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed loan request here reports showCommitError, whereas getPlantLoanPay
                    // gives the view no failure callback.
                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(WxPayLoanResultContent o) {
                        mView.showLonaInfo(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPlantLoanPay(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().prePlantLoan(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxPayLoanResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WxPayLoanResultContent o) {
                        mView.showLonaInfo(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is released before the requests are cancelled.
        mView = null;
        // The composite is closed only when it tracks something, and once closed, any new payment
        // call would have its subscription cancelled immediately.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
