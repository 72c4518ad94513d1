/*
 * Fetches a user's credit history and passes it to the view on the main thread. The request's
 * Subscription is held in mSubscription. unsubscribe clears mView and terminates that set, so the
 * presenter is single-use.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.credit.CreditHistoryContent;
import com.qualenor.zdbplatform.contract.CreditFootMarkerContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CreditFootMarkerPresenter implements CreditFootMarkerContract.presenter {
    CreditFootMarkerContract.view mView;
    CompositeSubscription mSubscription;

    public CreditFootMarkerPresenter(CreditFootMarkerContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getHistoryData(String userid) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().getCreditHistory(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreditHistoryContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged and the view gets no call, so any loading state
                        // the view shows is not ended here.
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(CreditHistoryContent credit) {
                        // The whole CreditHistoryContent is passed on without unwrapping, unlike
                        // the presenters that call getContent.
                        mView.showHistory(credit);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // The view is detached first and the requests are cancelled next, so no history callback
        // follows this call.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
