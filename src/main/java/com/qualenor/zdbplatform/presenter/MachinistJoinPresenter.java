/*
 * queryJoinStatus sends a user id to queryJoin, and joinDepositCallback sends a caller-built map
 * to joinCallback. Each runs its request on a new background thread and delivers the result to
 * mView on the Android main thread. Both subscriptions go into one composite, which unsubscribe
 * cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.join_status.JoinStatus;
import com.qualenor.zdbplatform.contract.MachinistJoinContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MachinistJoinPresenter implements MachinistJoinContract.presenter {

    private CompositeSubscription mSubscription;
    private MachinistJoinContract.view mView;

    public MachinistJoinPresenter(MachinistJoinContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Dropping the view first releases the screen. The composite is cancelled only when at
        // least one request was added; otherwise it stays open.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void queryJoinStatus(String user_id) {
        // user_id goes to queryJoin unchanged.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryJoin(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinStatus>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed status query is dropped, so showJoinStauts is not called and the
                    // view gets no error callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JoinStatus bean) {
                        // The whole JoinStatus response is forwarded, and any reading of the
                        // status happens in the view.
                        mView.showJoinStauts(bean);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void joinDepositCallback(HashMap<String, String> map) {
        // The map is sent as given. If this call fails, the view is told through
        // showPayCallbackError.
        Subscription subscription = HttpUtil.getInstance().getRequest().joinCallback(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayCallbackError();
                    }

                    @Override
                    public void onNext(Common bean) {
                        // The whole Common response goes to showPayCallback, and any success check
                        // is left to the view.
                        mView.showPayCallback(bean);
                    }
                });
        mSubscription.add(subscription);
    }
}
