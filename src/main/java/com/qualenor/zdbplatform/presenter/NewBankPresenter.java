/*
 * Loads bank information for a view. getBankInfo starts one request through the shared HttpUtil
 * client and runs it on a new background thread. The result is handed to the view on the Android
 * main thread. The request's subscription is kept in one composite, and unsubscribe clears that
 * composite so a pending response no longer reaches the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.QLBANK.QLBankContent;
import com.qualenor.zdbplatform.contract.NewBankContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewBankPresenter implements NewBankContract.presenter {
    NewBankContract.view mView;
    CompositeSubscription mSubscription;

    public NewBankPresenter(NewBankContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getBankInfo() {
        Subscription subscribe = HttpUtil.getInstance()
                .getRequest()
                .getQLBankInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QLBankContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request ends here without any view call, so the view only hears of
                    // successful loads.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QLBankContent qlBankContent) {

                        mView.showBankInfo(qlBankContent);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending requests but leaves the composite open, so getBankInfo can be
        // called again after this.
        mSubscription.clear();
    }

}
