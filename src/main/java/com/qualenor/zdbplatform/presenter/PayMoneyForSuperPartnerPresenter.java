/*
 * Drives a super-partner purchase screen: it submits a pre-purchase request and looks up a price
 * by type id, forwarding each answer to the view on the main thread. Requests run on new threads
 * and are collected in mSubscription. unsubscribe clears them without releasing the view, so the
 * presenter can still be used afterwards.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResultContent;
import com.qualenor.zdbplatform.contract.PayMoneyForSuperPartnerContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PayMoneyForSuperPartnerPresenter implements PayMoneyForSuperPartnerContract.Presenter {

    PayMoneyForSuperPartnerContract.View mView;
    CompositeSubscription mSubscription;

    public PayMoneyForSuperPartnerPresenter(PayMoneyForSuperPartnerContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // clear cancels pending requests but keeps the composite open for later adds.
        mSubscription.clear();
    }

    @Override
    public void submitPreBuy(HashMap<String, Object> map) {
        // The caller's map is the entire set of request parameters; only the content of the
        // result, not the whole response, reaches showPreBuyResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().preBuySuperPartner(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed pre-purchase is only logged under TAG; the view is not told.
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(PayResultContent common) {
                        mView.showPreBuyResult(common.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryPrice(String typeId) {
        // The price lookup goes through the queryChangeIp request, and its LoanAlertDialogBean
        // result is passed to showPrice unchanged.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryChangeIp(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoanAlertDialogBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoanAlertDialogBean data) {
                        mView.showPrice(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
