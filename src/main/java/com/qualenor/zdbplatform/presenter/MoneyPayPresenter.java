/*
 * Sends payment-related requests and hands each parsed reply to a view on the Android main thread.
 * Each request method follows the same path: it takes an Observable from the request object that
 * HttpUtil's singleton returns, runs the call on a new thread, switches delivery to the main
 * thread, passes the single onNext value to one view method, and adds the Subscription to a shared
 * CompositeSubscription. The view reference and that composite are the only state, and
 * unsubscribe() clears both. On failure a request calls showPayFailed, writes to the log, or does
 * nothing at all. onCompleted is empty throughout, so views act only on onNext.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.createloan.WxPayLoanResultContent;
import com.qualenor.zdbplatform.bean.deposit_pay.DepositNew;
import com.qualenor.zdbplatform.bean.deposit_pay_big.BigDepositPay;
import com.qualenor.zdbplatform.bean.member_buy.MemberBuy;
import com.qualenor.zdbplatform.bean.work_fee.WorkFee;
import com.qualenor.zdbplatform.bean.work_fee.WxPayInfo;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.bean.yeepay.YeePay;
import com.qualenor.zdbplatform.contract.MoneyPayContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MoneyPayPresenter implements MoneyPayContract.presenter {

    /**
     * The view that receives every result and failure callback. It is set in the constructor and
     * set to null by unsubscribe().
     */
    private MoneyPayContract.view mView;
    /**
     * Holds the Subscription of every request started here, so that one unsubscribe() call cancels
     * all requests still in flight and stops their results from being posted to the main thread.
     */
    private CompositeSubscription mSubscription;

    /**
     * The composite is created together with the view, so every request method can add to it from
     * the first call.
     */
    public MoneyPayPresenter(MoneyPayContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * Drops the view and cancels pending requests. The composite is unsubscribed only if something
     * was ever added to it. Once it has been unsubscribed, RxJava 1 unsubscribes any Subscription
     * added to it later, so a request made after this point is unsubscribed as soon as it is
     * added.
     */
    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void pay(Map<String, String> map) {
        // subscribeOn(Schedulers.newThread()) runs the network call on a fresh thread for each
        // request. observeOn(AndroidSchedulers.mainThread()) moves the Observer callbacks onto the
        // UI thread, so the view can be updated directly. Every method below repeats this chain.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .buyMember(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberBuy>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed member purchase calls no view method. The requests further down
                    // instead report their failures through showPayFailed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MemberBuy memberBuy) {
                        // The parsed MemberBuy is passed on unchanged. Deciding what to display is
                        // left to the view.
                        mView.showMemberBuyInfo(memberBuy);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void payCallBack(Map<String, String> map) {
        // Sends the caller's map to memberPayResult and gives the Common reply to showCallBack. As
        // in pay(), a failure reaches no view method.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .memberPayResult(map)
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
                    public void onNext(Common common) {
                        mView.showCallBack(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPayInfo(String demandId, String username) {
        // Takes the same two arguments as getWxPayInfo but calls a different endpoint and answers
        // through showPayInfo. Both route failures to the shared showPayFailed, so that callback
        // alone does not tell the view which request failed.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getPayInfo(demandId, username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable, whether a network error or a parsing error, ends up in
                        // the same showPayFailed call, with no detail passed along.
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(ContentBean commitResult) {
                        mView.showPayInfo(commitResult);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPayOrder(String orderId, String orderType) {
        // Looks up an order by id and type. The Till reply goes to showPayOrderInfo, and errors go
        // to showPayFailed.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getPayOrder(orderId, orderType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Till>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(Till till) {
                        mView.showPayOrderInfo(till);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getWxPayInfo(String demandId, String username) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getWxPayInfo(demandId, username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(WxPay wxPay) {
                        // The capitalised view method is part of MoneyPayContract.view, so
                        // renaming it means changing that interface and every implementation.
                        mView.ShowWxPayInfo(wxPay);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getworkFee(String id) {
        // Fetches fee details for a single id and passes the WorkFee to showWorkFee.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getWorkFee(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkFee>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(WorkFee workFee) {
                        mView.showWorkFee(workFee);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getWorkFeeWxInfo(HashMap<String, String> map) {
        // The caller's map is passed as the request parameters without being checked here. The
        // WxPayInfo reply goes to ShowFeeWxPayInfo.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getWxPayFee(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxPayInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(WxPayInfo wxPayInfo) {
                        mView.ShowFeeWxPayInfo(wxPayInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getYeePay(String userId, String orderAmount, String type) {

        // All three values reach yeePay as strings, so the amount is sent exactly as the caller
        // formatted it. No parsing or range check happens here.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .yeePay(userId, orderAmount, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<YeePay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(YeePay yeePay) {
                        mView.showYeePayInfo(yeePay);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getYeePayCallback(String userId, String requestNo) {
        // Sends the user id and the request number to yeePayCallback. The Common reply goes to
        // showYeePayResult, and failures go to showPayFailed.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .yeePayCallback(userId, requestNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayFailed();
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showYeePayResult(common);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getDepositWxPayInfo(HashMap<String, String> map) {
        // Sends the map to getDepositPay and hands the DepositNew reply to showDepositWxInfo.
        Subscription subscription =
                HttpUtil.getInstance().getRequest()
                        .getDepositPay(map)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DepositNew>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // This is the only failure path in this class that both prints the
                                // stack trace and notifies the view.
                                e.printStackTrace();
                                mView.showPayFailed();
                            }

                            @Override
                            public void onNext(DepositNew depositNew) {
                                mView.showDepositWxInfo(depositNew);
                            }
                        });
        mSubscription.add(subscription);
    }

    @Override
    public void getWorkFeePay(HashMap<String, String> map) {
        // Parses the same DepositNew type as getDepositWxPayInfo but delivers it to
        // showWorkFeePayInfo. The two flows share a response model but not a view callback.
        Subscription subscription =
                HttpUtil.getInstance().getRequest()
                        .getWorkFeePay(map)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DepositNew>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.showPayFailed();
                            }

                            @Override
                            public void onNext(DepositNew depositNew) {
                                mView.showWorkFeePayInfo(depositNew);
                            }
                        });
        mSubscription.add(subscription);
    }

    @Override
    public void getWorkFeeCallBack(HashMap<String, String> map) {
        // Sends the map to getWorkFeePayCallBack and passes the Common reply to
        // showWorkFeeCallBack. Failures go to showPayFailed.
        Subscription subscription =
                HttpUtil.getInstance().getRequest()
                        .getWorkFeePayCallBack(map)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Common>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.showPayFailed();
                            }

                            @Override
                            public void onNext(Common common) {
                                mView.showWorkFeeCallBack(common);
                            }
                        });
        mSubscription.add(subscription);
    }

    @Override
    public void getBigDemandPay(HashMap<String, String> map) {
        // Sends the map to getBigDepositPay and passes the BigDepositPay reply to
        // showBigDemandPayInfo.
        Subscription subscription =
                HttpUtil.getInstance().getRequest()
                        .getBigDepositPay(map)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BigDepositPay>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.showPayFailed();
                            }

                            @Override
                            public void onNext(BigDepositPay bigDepositPay) {
                                mView.showBigDemandPayInfo(bigDepositPay);
                            }
                        });
        mSubscription.add(subscription);

    }

    @Override
    public void getLoanPay(HashMap<String, String> map) {
        // Calls preLoan. A failure reaches no view method, so the view hears back only on success.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .preLoan(map)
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
                        // getPlantLoanPay delivers its result to this same showLonaInfo method
                        // with the same type. The view therefore cannot tell from the callback
                        // which of the two requests answered.
                        mView.showLonaInfo(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void payLoanSuccessCallback(HashMap<String, String> map) {
        // Sends the map to payLoanCallback and forwards the Common reply to
        // payLoanSuccessCallBack.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .payLoanCallback(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // String concatenation calls the Throwable's toString, which gives the
                        // class name plus the message. The failure is only logged under the tag
                        // "TAG", and the view is not told.
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common o) {
                        mView.payLoanSuccessCallBack(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPlantLoanPay(HashMap<String, String> map) {
        // Identical to getLoanPay except that it calls prePlantLoan. Like getLoanPay, it reports
        // no failure to the view.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .prePlantLoan(map)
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
    public void payPlantLoanSuccessCallback(HashMap<String, String> map) {
        // Calls payPlantLoanCallback but answers through the same payLoanSuccessCallBack as
        // payLoanSuccessCallback. A failure is only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .payPlantLoanCallback(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common o) {
                        mView.payLoanSuccessCallBack(o);
                    }
                });
        mSubscription.add(subscription);
    }


}
