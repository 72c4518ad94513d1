/*
 * Loads a user's bank cards one page at a time and deletes a single card, passing each reply to a
 * view on the main thread. Both requests run on a new thread, are observed on the main thread, and
 * are kept in a CompositeSubscription that unsubscribe() cancels while clearing the view. Neither
 * request reports a failure to the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCard;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.MyBankCardContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyBankCardPresenter implements MyBankCardContract.presenter{
    private MyBankCardContract.view mView;
    private CompositeSubscription mSubscription;

    public MyBankCardPresenter(MyBankCardContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // If any request was ever added, the composite is unsubscribed, and any request added
        // afterwards is unsubscribed as soon as it is added.
        mView = null;
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getBankCardList(String userId, String currentPage) {
        // The user id and page number are sent as strings, exactly as given.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getBankcardList(userId,currentPage)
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
                    public void onNext(BankCard bankCard) {
                        mView.showBankCard(bankCard);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void deleteBankCard(String bankCardId,int pos) {
        // The username is read from MoveHelper each time this is called, not passed in by the
        // caller. pos is never sent to the server.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .deleteBankCard(MoveHelper.getInstance().getUsername(),bankCardId)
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
                        // pos is captured by the inner Observer and handed back with the result,
                        // so the view can match the reply to the list position it came from.
                        mView.showDeleteResult(common,pos);
                    }
                });
        mSubscription.add(subscription);
    }

}
