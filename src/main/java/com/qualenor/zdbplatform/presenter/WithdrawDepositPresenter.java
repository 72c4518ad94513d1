/*
 * Drives the withdrawal screen: it submits a withdrawal request, loads the user's bank cards and
 * loads the account balance. Each method builds a request from the shared HttpUtil instance, runs
 * it on a new background thread, observes it on the Android main thread and adds the Subscription
 * to one CompositeSubscription. Results reach the view through its setter and show methods, and
 * only the withdrawal call reports failure to the view. Calling unsubscribe detaches the view and
 * cancels pending requests. Once that has happened, CompositeSubscription cancels any subscription
 * added to it later straight away.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCard;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.WithdrawDepositContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * P层：逻辑业务处理
 * Presenter与Model,View通信，调用Model取数据，调用View显示数据
 */
public class WithdrawDepositPresenter implements WithdrawDepositContract.presenter {

    /**
     * Set by the constructor and cleared to null in unsubscribe.
     */
    private WithdrawDepositContract.view mView;
    private CompositeSubscription mSubscription;

    public WithdrawDepositPresenter(WithdrawDepositContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Clearing the view first drops the presenter's reference to it, so the presenter no
        // longer keeps the screen reachable after teardown.
        mView = null;
        // hasSubscriptions is false when nothing was added; in that case the composite is left as
        // is and can still accept new requests.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    //提现申请
    @Override
    public void withdrwaDeposit(HashMap<String, String> datas) {
        // datas carries the form fields as a string map that withDraw sends as is; the caller
        // chooses the keys.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .withDraw(datas)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure goes to its own view method, separate from the success path
                        // below.
                        mView.showWithdrawError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showWithdrwaResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    //获取银行卡列表
    @Override
    public void getBankCardList(String userId, String cardId) {
        // Both ids go straight to getBankcardList, and the BankCard result is passed whole to
        // setBankCardList.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getBankcardList(userId, cardId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankCard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BankCard data) {
                        mView.setBankCardList(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getMoney(String userId) {
        // Fetches the balance for userId and passes the Balance object to setMoney unchanged.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getUserBalance(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Balance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Balance data) {
                        mView.setMoney(data);
                    }
                });
        mSubscription.add(subscribe);
    }
}
